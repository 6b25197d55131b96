// Stand-in for the InMobi ad SDK (not served by any registry): a view with the settings it is
// tracked with.
package com.inmobi.ads;

import android.view.View;

class TrackingHolder {
    final Args args = new Args();

    static class Args {
        View view;
        ImpressionSettings config;
    }
}
