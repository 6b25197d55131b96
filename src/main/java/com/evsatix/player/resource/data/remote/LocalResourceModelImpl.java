/*
 * Supplies a list of local file names as an Observable. emitLocalFiles wraps the shared
 * LocalResourceOnSubscribe, and that class calls emitLocalFilesNow on each subscription.
 */
package com.evsatix.player.resource.data.remote;

import com.evsatix.player.base.mvp.model.BaseModel;
import com.evsatix.player.resource.data.LocalResourceModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class LocalResourceModelImpl extends BaseModel implements LocalResourceModel {

    @Inject
    public LocalResourceModelImpl() {
    }

    @Override
    public Observable<List<String>> emitLocalFiles(String fileName) {
        return Observable.create(LocalResourceOnSubscribe.instance());
    }

    /**
     * Runs on the subscribing thread. Each call emits one new list of three fixed names and then
     * completes; there is no onError path.
     */
    static void emitLocalFilesNow(Subscriber<? super List<String>> subscriber) {

        List<String> fileName = new ArrayList<>();
        fileName.add("Warcraft.mkv");
        fileName.add("Warcraft.mp4");
        fileName.add("Warcraft2.mkv");
        subscriber.onNext(fileName);
        subscriber.onCompleted();
    }
}
