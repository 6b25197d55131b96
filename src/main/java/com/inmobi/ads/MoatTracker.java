/*
 * Wraps an AdRenderer and delegates every view, event and tracking call to it. Starting impression
 * tracking also starts Moat viewability tracking on the rendered WebView. Moat setup runs only
 * when the impression options ask for viewability, the activity is still reachable and the options
 * map's enabled entry is true. Exceptions from that setup are logged, and the renderer's own
 * tracking still starts in the finally block.
 */
package com.inmobi.ads;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.inmobi.commons.core.utilities.Logger;
import com.inmobi.commons.core.utilities.Logger.LogLevel;

import java.lang.ref.WeakReference;
import java.util.Map;

public class MoatTracker extends AdViewTracker {
    private static final String TAG;

    static {
        TAG = MoatTracker.class.getSimpleName();
    }

    @NonNull
    private final WeakReference<Activity> activityRef;
    @NonNull
    private final AdRenderer renderer;
    @NonNull
    private final Map<String, Object> options;
    @Nullable
    private com.c.a.a.a.g moatTracker;

    public MoatTracker(@NonNull final Activity activity, @NonNull final AdRenderer renderer, @NonNull final Map<String, Object> options) {
        this.activityRef = new WeakReference<>(activity);
        this.renderer = renderer;
        this.options = options;
    }

    @Nullable
    @Override
    public View getContainerView() {
        return this.renderer.getContainerView();
    }

    @Nullable
    @Override
    public View inflateView(final View view, final ViewGroup viewGroup, final boolean attachToParent) {
        return this.renderer.inflateView(view, viewGroup, attachToParent);
    }

    @Nullable
    @Override
    public View getAdView() {
        return this.renderer.getAdView();
    }

    @Override
    public void startTrackingForImpression(@NonNull final ImpressionSettings.Options options, @Nullable final View... views) {
        try {
            final View adView = this.getAdView();
            if (adView == null) {
                return;
            }
            final Activity activity = this.activityRef.get();
            // The cast unboxes the enabled entry; if the entry is missing, the resulting exception
            // is caught and logged below.
            if (options.shouldTrackViewability() && activity != null && (boolean) this.options.get("enabled")) {
                // The Moat tracker is created once and attached to the rendered WebView
                if (this.moatTracker == null) {
                    // The ad view is cast to WebView, so an ad view of another type throws here
                    // and only the renderer's tracking starts.
                    this.moatTracker = com.c.a.a.a.C.a(activity).a((WebView) adView);
                }
                // Initialisation is requested on every call, even when the tracker was created
                // earlier.
                final boolean initResult = this.moatTracker.a();
                Logger.log(LogLevel.INTERNAL, MoatTracker.TAG, "Moat init result for HTML : " + initResult);
            }
        } catch (Exception ex) {
            Logger.log(LogLevel.INTERNAL, MoatTracker.TAG, "Exception in startTrackingForImpression with message : " + ex.getMessage());
        } finally {
            // Because this is in finally, the renderer's tracking starts even after the early
            // return for a null ad view or an exception.
            this.renderer.startTrackingForImpression(options, views);
        }
    }

    @Override
    public void stopTrackingForImpression() {
        this.renderer.stopTrackingForImpression();
    }

    @Override
    public void onAdEvent(final AdRenderer.Event event) {
        this.renderer.onAdEvent(event);
    }

    @Override
    public void destroy() {
        // The wrapper releases its own Moat and activity references first, then calls
        // super.destroy and finally destroys the wrapped renderer.
        this.moatTracker = null;
        this.activityRef.clear();
        super.destroy();
        this.renderer.destroy();
    }
}
