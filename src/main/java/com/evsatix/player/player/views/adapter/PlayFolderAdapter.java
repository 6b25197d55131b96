/*
 * Binds private-space folders to rows that show a name and play progress, and fills in a missing
 * duration off the main thread. setFolders replaces the contents and redraws every row.
 * onBindViewHolder reads each folder's first media item. When that item's duration is not above
 * zero, it starts a load on the io scheduler and delivers the result on the main thread to a
 * subscriber, which is given this adapter, the holder, the entity and the position. Taps go to the
 * listener set through setItemClickListener, if one is set.
 */
package com.evsatix.player.player.views.adapter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.common.adapter.recycler.RecyclerItemEvents;
import com.evsatix.player.own.models.db.entity.PrivateScopeEntity;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * List of videos in the private space: each row is a folder holding one video, showing the name and "position / duration"; an unknown duration is read first
 */
public class PlayFolderAdapter extends RecyclerView.Adapter<PlayFolderAdapter.FolderViewHolder> {
    /**
     * This list is filled with a copy of the references passed to setFolders, so later changes to
     * the caller's list don't reach the rows until setFolders is called again.
     */
    final List<PlayFolder> folders = new ArrayList<>();
    final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private final Context context;
    private RecyclerItemEvents.ItemClickListener itemClickListener;

    public PlayFolderAdapter(Context context) {
        this.context = context;
    }

    public void setFolders(List<PlayFolder> list) {
        folders.clear();
        folders.addAll(list);
        notifyDataSetChanged();
    }

    public PlayFolder getItem(int position) {
        return folders.get(position);
    }

    public void setItemClickListener(RecyclerItemEvents.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_private_scope, parent, false));
    }

    @Override
    public void onBindViewHolder(final FolderViewHolder holder, int position) {
        // Each folder must hold at least one media item, and that item must be a
        // PrivateScopeEntity; otherwise get(0) or the cast throws.
        PrivateScopeEntity entity = (PrivateScopeEntity) folders.get(position).getMediaList().get(0);
        holder.nameText.setText(entity.getName());
        // A duration of zero or less counts as unknown: the row then shows the play position
        // alone, and a load is started for this position.
        if (entity.getDuration() > 0) {
            holder.infoText.setText(TimeUtils.formatDuration(entity.getPlayPosition()) + " / " + TimeUtils.formatDuration(entity.getDuration()));
        } else {
            holder.infoText.setText(TimeUtils.formatDuration(entity.getPlayPosition()));
            Observable.create(new VideoDurationLoader(this, position))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new VideoDurationSubscriber(this, holder, entity, position));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so a row that has shifted since binding reports where it is now.
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView infoText;

        FolderViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            infoText = (TextView) itemView.findViewById(R.id.tv_info);
        }
    }
}
