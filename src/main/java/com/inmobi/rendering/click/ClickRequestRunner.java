/*
 * Dispatches one ClickEvent: it stamps the shared PingManager's start time, then pings over HTTP
 * or through a WebView depending on the event's useHttp flag.
 */
package com.inmobi.rendering.click;

import android.os.SystemClock;

class ClickRequestRunner implements Runnable {

    final PingManager   pingManager;
    final ClickEvent    mEvent;

    ClickRequestRunner(PingManager pingManager, ClickEvent mEvent) {

        this.pingManager = pingManager;
        this.mEvent = mEvent;
    }

    @Override
    public void run() {

        // Written before either pinger starts, so code reading startTime sees the time of this
        // dispatch.
        this.pingManager.startTime = SystemClock.elapsedRealtime();

        if (this.mEvent.useHttp) {
            new PingManager.HttpClickPinger(this.pingManager.context).ping(this.mEvent);
        } else {
            // Each run creates a new pinger bound to the manager's context.
            new PingManager.WebViewClickPinger(this.pingManager.context).ping(this.mEvent);
        }
    }
}
