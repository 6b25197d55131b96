// Stand-in for the InMobi ad SDK (not served by any registry): one click to ping, over HTTP
// unless it is to be pinged in a web view.
package com.inmobi.rendering.click;

import java.util.Map;

class ClickEvent {
    final String url;
    final Map<String, String> params;
    final boolean redirect;
    final boolean useHttp;
    final int id;

    ClickEvent(String url, Map<String, String> params, boolean redirect, boolean inWebView, int id) {
        this.url = url;
        this.params = params;
        this.redirect = redirect;
        this.useHttp = !inWebView;
        this.id = id;
    }
}
