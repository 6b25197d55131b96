package com.evsatix.player.own.views;

import com.evsatix.player.base.view.BaseView;

/**
 * 个人中心
 */
public interface CenterView extends BaseView {

    void requestUserInfo();
}
