package com.evsatix.player.resource.presenter2;

import rx.Subscriber;

/**
 * Reloads the history once a row has been saved or deleted.
 */
class SearchHistoryUpdateSubscriber extends Subscriber<Long> {

    final SearchController presenter;

    SearchHistoryUpdateSubscriber(SearchController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Long result) {
    }

    @Override
    public void onCompleted() {
        presenter.loadSearchHistory();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
