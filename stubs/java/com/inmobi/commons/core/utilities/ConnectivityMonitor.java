// Stand-in for the InMobi ad SDK (not served by any registry): watches connectivity.
package com.inmobi.commons.core.utilities;

public class ConnectivityMonitor {
    public interface Listener {
        void onStateChanged(boolean online);
    }
}
