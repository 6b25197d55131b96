// Stand-in for the InMobi ad SDK (not served by any registry): the base of the SDK's ad views.
package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;

class BaseAdView extends FrameLayout {
    BaseAdView(Context context) {
        super(context);
    }
}
