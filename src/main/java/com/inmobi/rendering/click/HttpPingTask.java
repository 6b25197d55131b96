/*
 * Builds and sends one GET request for a click's URL, adding the query parameters PingManager
 * derives from the event. The response goes to an HttpResponseHandler wrapping this task, which
 * gives it access to the sender, click and handler.
 */
package com.inmobi.rendering.click;

import android.os.Handler;

import com.inmobi.commons.core.network.NetworkConnection;
import com.inmobi.commons.core.network.NetworkRequest;

import java.util.HashMap;

class HttpPingTask implements Runnable {

    final PingManager.HttpClickPinger   sender;
    final ClickEvent                    click;
    final Handler                       handler;

    HttpPingTask(PingManager.HttpClickPinger sender, ClickEvent click, Handler handler) {
        this.sender = sender;
        this.click = click;
        this.handler = handler;
    }

    @Override
    public void run() {

        // The false and null arguments are fixed for every click ping.
        NetworkRequest request = new NetworkRequest(NetworkRequest.RequestMethod.GET, this.click.url, false, null);

        HashMap params = com.inmobi.rendering.click.PingManager
                .getRequestParams(this.click);

        // An empty map adds nothing, so the request keeps the bare URL.
        if (!params.isEmpty()) {
            request.addParams(params);
        }

        // execute() runs on the thread calling run(), so this task should be posted off the main
        // thread.
        NetworkConnection connection = new NetworkConnection(request, new HttpResponseHandler(this));

        connection.execute();
    }
}
