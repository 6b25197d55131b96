package com.evsatix.player.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 布局里使用的下拉刷新,头部由setHeaderView设置
 */
public class RefreshClassicFrameLayout extends RefreshFrameLayout {

    public RefreshClassicFrameLayout(Context context) {
        super(context);
    }

    public RefreshClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
