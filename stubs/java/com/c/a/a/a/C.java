// Stand-in for the ad viewability SDK (not served by any registry) that the ad SDK's tracker
// calls: no viewability is measured.
package com.c.a.a.a;

import android.app.Activity;
import android.webkit.WebView;

public class C {
    public static C a(Activity activity) {
        return new C();
    }

    public g a(WebView webView) {
        return new g();
    }
}
