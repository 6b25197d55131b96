/*
 * Receives the result of the area lookup started by loadAreaInfo and passes the area code and
 * client IP to the application's setters, which also add them to request parameters; failures are
 * ignored.
 */
package com.evsatix.player;

import com.evsatix.player.player.models.callback.KeyCallback;

class AreaInfoCallback implements KeyCallback {
    final PlayerApplication app;
    AreaInfoCallback(PlayerApplication playerApplication) {
        this.app = playerApplication;
    }

    @Override
    public void onSuccess(String areCode, String ip) {
        app.setAreaCode(areCode);
        app.setClientIp(ip);
    }

    @Override
    public void onFailure(String msg) {

    }
}
