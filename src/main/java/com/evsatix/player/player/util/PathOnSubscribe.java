/*
 * Wraps a file path as an RxJava OnSubscribe: each subscription runs
 * VideoTypeDetectThread.detectAndNotify for that path with the subscriber.
 */
package com.evsatix.player.player.util;

import rx.Observable;
import rx.Subscriber;

final class PathOnSubscribe implements Observable.OnSubscribe {
    private final String path;

    private PathOnSubscribe(String path) {
        this.path = path;
    }

    @Override
    public void call(Object s) {
        VideoTypeDetectThread.detectAndNotify(this.path, (Subscriber) s);
    }

    public static Observable.OnSubscribe create(String path) {
        return new PathOnSubscribe(path);
    }
}
