/*
 * Subscriber whose handlers take no action. Each item is cast to Result and passed to an empty
 * handleResult, and errors are consumed by an empty onError.
 */
package com.evsatix.player.resource.data.remote;

import com.evsatix.player.bean.Result;

import rx.Subscriber;

class WebNavigationIgnoreSubscriber extends Subscriber {

    final WebNavigationModelImpl owner;

    WebNavigationIgnoreSubscriber(WebNavigationModelImpl owner) {

        this.owner = owner;
    }

    @Override
    public void onNext(Object o) {
        handleResult(((Result) o));
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    public void handleResult(Result result) {
    }
}
