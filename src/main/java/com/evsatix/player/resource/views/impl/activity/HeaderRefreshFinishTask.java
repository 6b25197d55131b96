/*
 * Wraps the header-refresh-finished call on one CSRefreshView in a Runnable, so the view is told
 * its header refresh is over when the task runs rather than at once.
 */
package com.evsatix.player.resource.views.impl.activity;

import com.evsatix.player.widget.refreshview.CSRefreshView;

/**
 * 结束头部刷新
 *
 */
class HeaderRefreshFinishTask implements Runnable {

    private final UserSpaceActivity activity;
    /**
     * View whose onHeaderRefreshFinish is called each time run executes.
     */
    private final CSRefreshView view;

    HeaderRefreshFinishTask(UserSpaceActivity userSpaceActivity, CSRefreshView headerView) {
        this.activity = userSpaceActivity;
        this.view = headerView;

    }

    @Override
    public void run() {
        view.onHeaderRefreshFinish();


    }
}
