package com.inmobi.rendering.click;

import com.inmobi.commons.core.utilities.ConnectivityMonitor;

/**
 * Passes only transitions to online on to the manager; offline notifications are ignored.
 */
class NetworkOnlineListener implements ConnectivityMonitor.Listener {

    final PingManager PingManager;

    NetworkOnlineListener(PingManager PingManager) {
        this.PingManager = PingManager;
    }

    @Override
    public void onStateChanged(boolean online) {

        if (online) {
            this.PingManager.handleConnectivityChange();
        }
    }
}
