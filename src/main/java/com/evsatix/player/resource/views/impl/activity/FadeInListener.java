package com.evsatix.player.resource.views.impl.activity;

import android.animation.Animator;
import android.view.View;

/**
 * Shows the history panel as it fades in; once shown, hiding the keyboard fades it out again.
 */
class FadeInListener implements Animator.AnimatorListener {
    final SearchResultActivity activity;

    FadeInListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.isSearchPending = true;
        activity.searchEdt.setCursorVisible(true);
        activity.searchWordLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
