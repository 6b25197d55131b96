/*
 * Stateless OnSubscribe shared as a single instance. Each subscription hands the subscriber to
 * LocalResourceModelImpl.emitLocalFilesNow, which emits the file-name list and completes
 * synchronously.
 */
package com.evsatix.player.resource.data.remote;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class LocalResourceOnSubscribe implements Observable.OnSubscribe<List<String>> {

    private static final LocalResourceOnSubscribe INSTANCE =
        new LocalResourceOnSubscribe();

    private LocalResourceOnSubscribe() {}

    public static Observable.OnSubscribe<List<String>> instance() {
        return INSTANCE;
    }

    @Override
    public void call(Subscriber<? super List<String>> subscriber) {
        LocalResourceModelImpl.emitLocalFilesNow(subscriber);
    }
}
