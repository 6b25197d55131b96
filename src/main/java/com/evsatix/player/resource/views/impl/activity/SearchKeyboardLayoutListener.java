/*
 * Watches each global layout pass of the search screen and decides whether the soft keyboard is
 * open from the gap between the display height and the bottom of the visible window frame. While
 * the keyboard is open, the result list gets a bottom margin equal to that gap and the search-word
 * panel fades in unless a search is pending. Once it closes, the margin is cleared and the screen
 * either finishes on an empty keyword or fades the panel out. Both branches read and write the
 * activity's fields directly.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.evsatix.player.widget.immerse.StatusBarUtils;

class SearchKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SearchResultActivity activity;

    SearchKeyboardLayoutListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activity.searchWordLl.getWindowVisibleDisplayFrame(r);
        LinearLayout.LayoutParams rvLp = (LinearLayout.LayoutParams) activity.searchWordRv.getLayoutParams();
        int screenHeight = activity.searchWordLl.getContext().getResources().getDisplayMetrics().heightPixels;
        // For example, a 1920 px display whose visible frame ends at 1100 gives 820, so the list
        // is lifted by 820 px; a gap equal to the navigation bar height counts as no keyboard.
        int heightDifference = screenHeight - r.bottom;

        if (heightDifference != 0 && Math.abs(heightDifference) != StatusBarUtils.getNavigationBarHeight()) {
            if (rvLp.bottomMargin != heightDifference) {
                rvLp.setMargins(0, 0, 0, Math.abs(heightDifference));
                activity.searchWordRv.setLayoutParams(rvLp);

                if (!activity.isSearchPending) {
                    if (activity.fadeOutAnimator != null && activity.fadeOutAnimator.isRunning())
                        activity.fadeOutAnimator.cancel();

                    activity.createFadeInAnimator();
                    activity.fadeInAnimator.start();
                }
            }
        } else {
            if (rvLp.bottomMargin != 0) {
                // Closing the keyboard with no keyword typed leaves the screen instead of
                // restoring the list.
                if (activity.keywordEmpty) {
                    activity.finish();
                } else {
                    activity.flBg.setBackgroundColor(Color.parseColor("#EDF1F2"));
                    rvLp.setMargins(0, 0, 0, 0);
                    activity.searchWordRv.setLayoutParams(rvLp);
                    if (activity.isSearchPending) {
                        if (activity.fadeInAnimator != null && activity.fadeInAnimator.isRunning())
                            activity.fadeInAnimator.cancel();

                        activity.createFadeOutAnimator();
                        activity.fadeOutAnimator.start();
                    }
                }
            }
        }
    }
}
