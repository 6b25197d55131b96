/*
 * Handles the history query from SearchController.loadSearchHistory, which is observed on the main
 * thread. Each emitted list goes to the view, and errors are only logged.
 */
package com.evsatix.player.resource.presenter2;

import com.evsatix.player.bean.SearchHistroyBean;

import java.util.List;

import rx.Subscriber;

/**
 * Shows the history rows read from the database.
 */
class SearchHistoryLoadSubscriber extends Subscriber<List<SearchHistroyBean>> {

    final SearchController presenter;

    SearchHistoryLoadSubscriber(SearchController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<SearchHistroyBean> histories) {
        // Shows whatever list arrives, including an empty one; a detached view skips the update.
        if (presenter.view != null) {
            presenter.view.showHistory(histories);
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
