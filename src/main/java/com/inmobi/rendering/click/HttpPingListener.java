/*
 * Bridges HTTP ping results back to a ClickPingListener, passing successes straight through and,
 * on failure, logging before telling both the listener's owner and the listener.
 */
package com.inmobi.rendering.click;

import com.inmobi.commons.core.network.NetworkError.ErrorCode;
import com.inmobi.commons.core.utilities.Logger;
import com.inmobi.commons.core.utilities.Logger.LogLevel;

class HttpPingListener implements PingManager.PingResultCallback {

    final PingManager.ClickPingListener listener;

    HttpPingListener(PingManager.ClickPingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPingSuccess(ClickEvent event) {
        this.listener.handleSuccess(event);
    }

    /**
     * The error code is logged nowhere and not passed on; only the event travels further.
     */
    @Override
    public void onPingFailure(ClickEvent event, ErrorCode code) {

        Logger.log(LogLevel.INTERNAL, PingManager.TAG,
                "Pinging click (" + event.url + ") via HTTP failed ...");

        // The owner handles the failure before the listener's own handleFailure runs.
        this.listener.owner.handlePingFailure(event);
        this.listener.handleFailure(event);
    }
}
