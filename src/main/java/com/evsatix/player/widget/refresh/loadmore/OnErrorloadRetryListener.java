package com.evsatix.player.widget.refresh.loadmore;

import android.view.View;

/**
 * 加载更多失败后点击重试
 */
public interface OnErrorloadRetryListener {

    void onRetry(View view);
}
