/*
 * Runnable that tells the given refresh view its header refresh has finished, so the caller can
 * post that step to run later instead of calling it inline.
 */
package com.evsatix.player.resource.views.impl.activity;

import com.evsatix.player.widget.refreshview.CSRefreshView;

class HeaderRefreshFinishRunnable implements Runnable {
    final SearchResultActivity activity;
    final CSRefreshView refreshView;

    HeaderRefreshFinishRunnable(SearchResultActivity activity, CSRefreshView refreshView) {
        this.activity = activity;
        this.refreshView = refreshView;
    }

    @Override
    public void run() {
        refreshView.onHeaderRefreshFinish();
    }
}
