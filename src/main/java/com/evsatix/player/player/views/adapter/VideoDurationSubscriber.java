/*
 * Writes a folder row's info text once VideoDurationLoader has stored the duration: the entity's
 * play position, a slash, then the duration read back from the folder's first media item. Errors
 * from the loader leave the text unchanged.
 */
package com.evsatix.player.player.views.adapter;

import com.evsatix.player.own.models.db.entity.PrivateScopeEntity;
import com.evsatix.player.utils.TimeUtils;

import rx.Subscriber;

class VideoDurationSubscriber extends Subscriber {

    final PlayFolderAdapter.FolderViewHolder holder;
    final PrivateScopeEntity entity;
    final int position;
    final PlayFolderAdapter outer;

    VideoDurationSubscriber(
            PlayFolderAdapter outer,
            PlayFolderAdapter.FolderViewHolder holder,
            PrivateScopeEntity entity,
            int position) {
        this.outer = outer;
        this.holder = holder;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object o) {
        updateText((Boolean) o);
    }

    /**
     * The duration here is in milliseconds, as MediaMetadataRetriever reports it.
     */
    public void updateText(Boolean o) {
        holder.infoText.setText(TimeUtils.formatDuration(entity.getPlayPosition()) + " / " +
                        TimeUtils.formatDuration(((PrivateScopeEntity) outer.folders.get(position).getMediaList().get(0)).getDuration()));
    }
}
