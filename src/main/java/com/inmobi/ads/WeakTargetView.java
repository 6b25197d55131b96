/*
 * Ad view holding only a weak reference to its ad container, so the view does not keep that
 * container alive.
 */
package com.inmobi.ads;

import android.content.Context;
import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;

final class WeakTargetView extends BaseAdView {

    private WeakReference<AdContainer> target;

    WeakTargetView(@NonNull Context context) {
        super(context);
    }

    void setTarget(@NonNull AdContainer target) {
        this.target = new WeakReference<AdContainer>(target);
    }

    AdContainer getTarget() {
        // Returns null once the container has been collected; setTarget must be called first.
        return target.get();
    }
}
