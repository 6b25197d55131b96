/*
 * Tells the PingManager to react to connectivity only when the monitor reports coming online.
 */
package com.inmobi.rendering.click;

import com.inmobi.commons.core.utilities.ConnectivityMonitor;

class NetworkOnlineListener implements ConnectivityMonitor.Listener {

    final PingManager pingManager;

    NetworkOnlineListener(PingManager pingManager) {
        this.pingManager = pingManager;
    }

    @Override
    public void onStateChanged(boolean online) {

        // Offline reports are ignored here.
        if (online) {
            this.pingManager.handleConnectivityChange();
        }
    }
}
