/*
 * Base callback for RefreshFrameLayout: subclasses implement onRefreshBegin, and checkCanDoRefresh
 * allows a pull only while neither the content nor any visible descendant can scroll up.
 */
package com.evsatix.player.widget.refresh;

import android.view.View;
import android.view.ViewGroup;

/**
 * Pull-to-refresh callback: pulling is only allowed when the content is scrolled to the top
 */
public abstract class RefreshRecyclerHandler {

    public boolean checkCanDoRefresh(RefreshFrameLayout frame, View content, View header) {
        return !canScrollUp(content);
    }

    /**
     * Checks the view itself, then each visible child recursively; one scrollable descendant at
     * any depth blocks the pull.
     */
    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE && canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public abstract void onRefreshBegin(RefreshFrameLayout frame);
}
