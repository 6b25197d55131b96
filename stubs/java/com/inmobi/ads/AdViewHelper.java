// Stand-in for the InMobi ad SDK (not served by any registry): starts tracking a view; nothing
// is tracked here.
package com.inmobi.ads;

import android.view.View;

class AdViewHelper {
    static void startTracking(View view, ImpressionSettings config) {
    }
}
