package com.evsatix.player.widget.refresh.loadmore;

import android.view.View;

/**
 * Tap to retry after load-more fails
 */
public interface OnErrorloadRetryListener {

    void onRetry(View view);
}
