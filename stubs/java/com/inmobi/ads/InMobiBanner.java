// Stand-in for the InMobi ad SDK (not served by any registry): a banner view. It loads no ad
// by itself.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class InMobiBanner extends RelativeLayout {
    static final String TAG = InMobiBanner.class.getSimpleName();
    final Handler handler = new Handler(Looper.getMainLooper());
    AdUnit adUnit;
    AdUnit currentAd;
    AdUnit.Listener listener;
    int measuredWidth;
    int measuredHeight;

    public InMobiBanner(Context context) {
        super(context);
    }

    void runOnMainThread(Runnable task) {
        handler.post(task);
    }

    void scheduleRefresh() {
    }

    boolean hasValidSize() {
        return measuredWidth > 0 && measuredHeight > 0;
    }

    void prepareAdUnit() {
    }

    boolean canLoadAd() {
        return currentAd != null;
    }
}
