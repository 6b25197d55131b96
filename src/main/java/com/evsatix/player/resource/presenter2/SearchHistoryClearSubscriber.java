/*
 * Handles the Rx stream from SearchModel.clearHistory for SearchController. It ignores the emitted
 * count and empties the view's history when the stream completes.
 */
package com.evsatix.player.resource.presenter2;

import rx.Subscriber;

/**
 * Empties the shown history once the table has been cleared.
 */
class SearchHistoryClearSubscriber extends Subscriber<Long> {

    final SearchController presenter;

    SearchHistoryClearSubscriber(SearchController presenter) {
        this.presenter = presenter;
    }

    /**
     * The Long is ignored; only completion matters.
     */
    @Override
    public void onNext(Long result) {
    }

    @Override
    public void onCompleted() {
        // The view is null-checked because the stream can complete when no view is set.
        if (presenter.view != null) {
            presenter.view.clearHistory();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
