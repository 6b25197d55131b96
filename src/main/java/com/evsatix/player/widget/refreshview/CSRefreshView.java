/*
 * FrameLayout that creates its own HeaderView, a centered TextView pinned to the top and hidden
 * from the start, and hands it out through getHeaderView. onHeaderRefreshFinish clears the public
 * mPullRefreshing flag and hides the header again.
 */
package com.evsatix.player.widget.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Refresh container with a header; collapses the header when refreshing ends
 */
public class CSRefreshView extends FrameLayout {

    /**
     * Header is refreshing
     */
    public boolean mPullRefreshing;

    private final HeaderView headerView;

    public CSRefreshView(Context context) {
        this(context, null);
    }

    public CSRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerView = new HeaderView(context);
        // Added in the constructor, before children inflated from XML, so those are drawn above
        // it.
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public HeaderView getHeaderView() {
        return headerView;
    }

    public void onHeaderRefreshFinish() {
        mPullRefreshing = false;
        headerView.setVisibility(GONE);
    }

    public static class HeaderView extends TextView {

        private int state;

        public HeaderView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setVisibility(GONE);
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
