package com.evsatix.player.own.presenter;

import com.evsatix.player.base.presenter.ActivityContract;

/**
 * 个人中心
 */
public interface CenterContract extends ActivityContract {
}
