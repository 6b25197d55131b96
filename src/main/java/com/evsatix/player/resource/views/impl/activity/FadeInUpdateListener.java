/*
 * Drives the history panel's fade by copying each animation frame's value into the panel's alpha.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.animation.ValueAnimator;

class FadeInUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SearchResultActivity activity;

    FadeInUpdateListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator; any other value type throws ClassCastException.
        activity.searchWordLl.setAlpha((Float) animation.getAnimatedValue());
    }
}
