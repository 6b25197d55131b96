/*
 * Applies each animated value to both the X and Y scale of the welcome background image, so it
 * scales uniformly. The animator must produce Float values for the cast to work.
 */
package com.evsatix.player.player.views.impl.activity;

import android.animation.ValueAnimator;

class WelcomeScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final WelcomeActivity activity;

    WelcomeScaleUpdateListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        activity.bgIv.setScaleX((Float) animation.getAnimatedValue());
        activity.bgIv.setScaleY((Float) animation.getAnimatedValue());
    }
}
