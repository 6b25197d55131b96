package com.evsatix.player.account.callback;

import zed.accountlib.com.bean.LoginResponseBean;
import zed.accountlib.com.manager.AccountManager;

/**
 * Login/logout callbacks of the account library; onFinish is called after each callback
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
