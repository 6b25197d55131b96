/*
 * Counterpart of the login listener: after the base logout handling, it broadcasts the shared
 * account action with "islogin" set to false through the application.
 */
package com.evsatix.player;

import android.content.Intent;

import com.evsatix.player.account.callback.AccountCallback;

class AccountLogoutListener extends AccountCallback {
    final PlayerApplication app;
    AccountLogoutListener(PlayerApplication playerApplication) {
        this.app = playerApplication;
    }

    @Override
    protected void onFinish() {

    }

    @Override
    public void onLogout() {
        super.onLogout();
        Intent accountIntent = new Intent();
        accountIntent.setAction(PlayerApplication.ACCOUNT_ACTION);
        accountIntent.putExtra("islogin",false);
        app.sendBroadcast(accountIntent);
    }
}
