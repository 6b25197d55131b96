// Stand-in for the InMobi ad SDK (not served by any registry): runs a network request; no
// request leaves the device here.
package com.inmobi.commons.core.network;

public class NetworkConnection {
    public NetworkConnection(NetworkRequest request, Listener listener) {
    }

    public void execute() {
    }

    public interface Listener {
    }
}
