// Stand-in for the InMobi ad SDK (not served by any registry): the native ad under the obfuscated
// name the loading code uses. a() loads the next ad content (a JSON string) from servedAds, which
// is empty unless a test fills it, and answers on the main looper: B.a(u) when one was taken,
// B.a(u, l) when there is none.
package com.inmobi.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class u extends InMobiNative {
    public static final Queue<String> servedAds = new ConcurrentLinkedQueue<>();
    private final long placementId;
    private final B listener;
    private Object content;

    public u(Activity activity, long placementId, B listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void a() {
        final String ad = servedAds.poll();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad == null) {
                    listener.a(u.this, new l("No ad available for placement " + placementId));
                } else {
                    content = ad;
                    listener.a(u.this);
                }
            }
        });
    }

    public Object d() {
        return content;
    }

    public interface B {
        void a(u ad, l status);

        void a(u ad);

        void b(u ad);

        void c(u ad);

        void d(u ad);
    }
}
