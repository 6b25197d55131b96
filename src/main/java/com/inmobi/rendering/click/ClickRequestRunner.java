package com.inmobi.rendering.click;

import android.os.SystemClock;

/**
 * Runs one click ping and picks the transport from the event's useHttp flag.
 */
class ClickRequestRunner implements Runnable {

    final PingManager   PingManager;
    final ClickEvent    mEvent;

    ClickRequestRunner(PingManager PingManager, ClickEvent mEvent) {

        this.PingManager = PingManager;
        this.mEvent = mEvent;
    }

    @Override
    public void run() {

        // Records the start time on the shared manager before either pinger begins.
        this.PingManager.startTime = SystemClock.elapsedRealtime();

        if (this.mEvent.useHttp) {
            new PingManager.HttpClickPinger(this.PingManager.context).ping(this.mEvent);
        } else {
            new PingManager.WebViewClickPinger(this.PingManager.context).ping(this.mEvent);
        }
    }
}
