/*
 * Reads a video's length when subscribed and stores it on the first media item of the folder at
 * the given position, then signals VideoDurationSubscriber, which reads the stored value back. The
 * metadata retriever belongs to the PlayFolderAdapter and is reused by each loader.
 */
package com.evsatix.player.player.views.adapter;

import android.media.MediaMetadataRetriever;

import com.evsatix.player.own.models.db.entity.PrivateScopeEntity;

import rx.Observable;
import rx.Subscriber;

class VideoDurationLoader implements Observable.OnSubscribe {

    final int position;
    final PlayFolderAdapter outer;

    VideoDurationLoader(
            PlayFolderAdapter outer,
            int position) {
        this.outer = outer;
        this.position = position;

    }

    @Override
    public void call(Object o) {
        loadDuration((Subscriber<? super Boolean>) o);
    }

    public void loadDuration(Subscriber<? super Boolean> subscriber) {
        try {
            // setDataSource must come first, since extractMetadata reads from the source set last;
            // a missing duration makes parseLong throw, which reaches onError.
            outer.retriever.setDataSource(outer.folders.get(position).getMediaList().get(0).getPath());
            long timeInMillisec = Long.parseLong(outer.retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            ((PrivateScopeEntity) outer.folders.get(position).getMediaList().get(0)).setDuration(timeInMillisec);
            subscriber.onNext(true);
        } catch (Exception ex) {
            ex.printStackTrace();
            subscriber.onError(ex);
        }
    }
}
