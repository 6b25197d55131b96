/*
 * Bridges WebView ping results back to a ClickPingListener, passing successes straight through
 * and, on failure, logging before telling both the listener's owner and the listener.
 */
package com.inmobi.rendering.click;

import com.inmobi.commons.core.network.NetworkError.ErrorCode;
import com.inmobi.commons.core.utilities.Logger;
import com.inmobi.commons.core.utilities.Logger.LogLevel;

class WebViewPingListener implements PingManager.PingResultCallback {

    final PingManager.ClickPingListener listener;

    WebViewPingListener(PingManager.ClickPingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPingSuccess(ClickEvent event) {
        this.listener.handleSuccess(event);
    }

    /**
     * The error code is not passed on; the event alone drives failure handling.
     */
    @Override
    public void onPingFailure(ClickEvent event, ErrorCode code) {

        Logger.log(LogLevel.INTERNAL, PingManager.TAG,
                "Pinging click (" + event.url + ") via WebView failed ...");

        // The owner sees the failure before the listener's handleFailure, matching the HTTP path's
        // order.
        this.listener.owner.handlePingFailure(event);

        this.listener.handleFailure(event);
    }
}
