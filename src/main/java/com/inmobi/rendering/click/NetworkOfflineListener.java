/*
 * Tells the PingManager to react to connectivity only when the monitor reports going offline.
 */
package com.inmobi.rendering.click;

import com.inmobi.commons.core.utilities.ConnectivityMonitor;

class NetworkOfflineListener implements ConnectivityMonitor.Listener {

    final PingManager pingManager;

    NetworkOfflineListener(PingManager pingManager) {
        this.pingManager = pingManager;
    }

    @Override
    public void onStateChanged(boolean online) {

        // Online reports are ignored here.
        if (!online) {
            this.pingManager.handleConnectivityChange();
        }
    }
}
