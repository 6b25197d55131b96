// Stand-in for the InMobi ad SDK (not served by any registry): a native ad, loaded under its
// obfuscated name u. Binding a view and clicks are only recorded: bound maps each bound view to
// its ad, clicks counts the clicks reported on this ad. No landing page is opened.
package com.inmobi.ads;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class InMobiNative {
    public static final Map<View, InMobiNative> bound = new WeakHashMap<>();
    public int clicks;

    public static void bind(View view, InMobiNative ad) {
        bound.put(view, ad);
    }

    public static void unbind(View view) {
        bound.remove(view);
    }

    public void reportAdClickAndOpenLandingPage(Map<String, String> extras) {
        clicks++;
    }

    public void a(Map<String, String> extras) {
        reportAdClickAndOpenLandingPage(extras);
    }
}
