/*
 * Hides the first-use overlay of the private-space settings screen once a fade-out animation ends;
 * start and repeat need no handling.
 */
package com.evsatix.player.own.views.impl.activity;

import android.view.View;
import android.view.animation.Animation;

class FadeOutAnimationListener implements Animation.AnimationListener {
    final PrivateScopeSettingActivity activity;

    FadeOutAnimationListener(PrivateScopeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Setting GONE only at the end lets the fade play out, and GONE also gives up the
        // overlay's layout space.
        activity.llFirstUse.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
