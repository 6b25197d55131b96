/*
 * Writes a folder row's info text once FileSizeLoader has stored the size, joining the entity's
 * play position with the size read back from the first media item of the folder at the same
 * position.
 */
package com.evsatix.player.player.views.adapter;

import com.evsatix.player.own.models.db.entity.PrivateScopeEntity;
import com.evsatix.player.utils.SizeFormatter;
import com.evsatix.player.utils.TimeUtils;

import rx.Subscriber;

class FileSizeTextSubscriber extends Subscriber {

    final PlayFolderAdapter.FolderViewHolder holder;
    /**
     * Supplies only the play position; the size comes from outer.folders, not from this field.
     */
    final PrivateScopeEntity entity;
    final int position;
    final PlayFolderAdapter outer;

    FileSizeTextSubscriber(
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

    /**
     * Only onNext changes the text; an error from the loader leaves the row's info text as it was.
     */
    @Override
    public void onNext(Object o) {
        updateText((Boolean) o);
    }

    public void updateText(Boolean o) {
        // The play position is shown as a time and the file size as bytes, e.g. "01:05 / 3.00 MB".
        holder.infoText.setText(TimeUtils.formatDuration(entity.getPlayPosition()) + " / " +
                SizeFormatter.formatSize(((PrivateScopeEntity) outer.folders.get(position).getMediaList().get(0)).getFileSize()));
    }
}
