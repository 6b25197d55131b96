/*
 * Turns a successful account login into an app-wide signal. After the base callback handles the
 * result, it broadcasts an intent with the shared account action and an "islogin" extra of true,
 * so receivers registered for that action can react to the login.
 */
package com.evsatix.player;

import android.content.Intent;

import com.evsatix.player.account.callback.AccountCallback;

import zed.accountlib.com.bean.LoginResponseBean;

class AccountLoginListener extends AccountCallback {
    final PlayerApplication app;
    AccountLoginListener(PlayerApplication playerApplication) {
        this.app = playerApplication;
    }

    @Override
    protected void onFinish() {

    }

    @Override
    public void onLoginSuccess(LoginResponseBean result) {
        super.onLoginSuccess(result);
        Intent accountIntent = new Intent();
        accountIntent.setAction(PlayerApplication.ACCOUNT_ACTION);
        accountIntent.putExtra("islogin", true);
        app.sendBroadcast(accountIntent);
    }
}
