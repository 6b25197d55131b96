package com.evsatix.player.own.presenter;

import com.evsatix.player.base.presenter.ActivityContract;

/**
 * Personal center
 */
public interface CenterContract extends ActivityContract {
}
