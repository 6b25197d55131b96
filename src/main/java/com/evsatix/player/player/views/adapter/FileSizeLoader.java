/*
 * Fills in the file size of a folder's first media item when subscribed, then signals
 * FileSizeTextSubscriber, which reads the size back from the same PlayFolderAdapter folder list.
 */
package com.evsatix.player.player.views.adapter;

import com.evsatix.player.own.models.db.entity.PrivateScopeEntity;

import java.io.File;

import rx.Observable;
import rx.Subscriber;

class FileSizeLoader implements Observable.OnSubscribe {

    final int position;
    final PlayFolderAdapter outer;

    FileSizeLoader(
            PlayFolderAdapter outer,
            int position) {
        this.outer = outer;
        this.position = position;

    }

    @Override
    public void call(Object o) {
        loadFileSize((Subscriber<? super Boolean>) o);
    }

    public void loadFileSize(Subscriber<? super Boolean> subscriber) {
        try {
            // The folder is looked up at subscribe time; an empty media list or a first item that
            // is not a PrivateScopeEntity throws here and goes to onError.
            File file = new File(((PrivateScopeEntity) outer.folders.get(position).getMediaList().get(0)).getPath());
            if (file != null && file.exists()) {
                ((PrivateScopeEntity) outer.folders.get(position).getMediaList().get(0)).setFileSize(file.length());
            }
            // true is emitted whether or not the file existed; a missing file leaves the stored
            // size as it was.
            subscriber.onNext(true);
        } catch (Exception ex) {
            ex.printStackTrace();
            subscriber.onError(ex);
        }
    }
}
