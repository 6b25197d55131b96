// Stand-in for the InMobi ad SDK (not served by any registry): handles the response to an HTTP
// click ping.
package com.inmobi.rendering.click;

import com.inmobi.commons.core.network.NetworkConnection;

class HttpResponseHandler implements NetworkConnection.Listener {
    final Runnable task;

    HttpResponseHandler(Runnable task) {
        this.task = task;
    }
}
