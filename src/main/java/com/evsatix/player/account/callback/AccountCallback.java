package com.evsatix.player.account.callback;

import zed.accountlib.com.bean.LoginResponseBean;
import zed.accountlib.com.manager.AccountManager;

/**
 * 账号库的登录/登出回调:每个回调结束后调用onFinish
 */
public abstract class AccountCallback implements AccountManager.AccountListener {

    protected abstract void onFinish();

    @Override
    public void onLoginSuccess(LoginResponseBean result) {
        onFinish();
    }

    @Override
    public void onLogout() {
        onFinish();
    }
}
