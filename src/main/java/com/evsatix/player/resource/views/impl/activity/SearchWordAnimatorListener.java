/*
 * Links a search-word panel animation to screen state: starting clears isSearchPending, and ending
 * hides the input cursor and makes the panel invisible while it keeps its layout space.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.animation.Animator;
import android.view.View;

class SearchWordAnimatorListener implements Animator.AnimatorListener {
    final SearchResultActivity activity;

    SearchWordAnimatorListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.isSearchPending = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.searchEdt.setCursorVisible(false);
        activity.searchWordLl.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
