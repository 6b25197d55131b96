package com.evsatix.player.account.views;

import com.evsatix.player.base.view.BaseView;

/**
 * 登录界面
 */
public interface LoginView extends BaseView {

    void onLoginSuccess();
}
