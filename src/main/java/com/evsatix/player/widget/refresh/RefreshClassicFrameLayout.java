package com.evsatix.player.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh used in layouts; the header is set with setHeaderView
 */
public class RefreshClassicFrameLayout extends RefreshFrameLayout {

    public RefreshClassicFrameLayout(Context context) {
        super(context);
    }

    public RefreshClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
