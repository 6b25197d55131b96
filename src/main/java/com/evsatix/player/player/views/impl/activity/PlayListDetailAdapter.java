/*
 * Binds a play folder's children to the shared folder-row layout. The delete button is always
 * visible and wired to a DeleteFolderClickListener that holds this adapter and that row's folder.
 * A tap on a row either starts the player with the folder wrapped in a PlayBean or opens another
 * detail screen for it, depending on the folder type.
 */
package com.evsatix.player.player.views.impl.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.v.player.R;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.player.views.adapter.FolderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a play list, each with a delete button.
 */
class PlayListDetailAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {

    final PlayListDetailActivity detailActivity;
    List<PlayFolder> folders = new ArrayList<>();

    PlayListDetailAdapter(PlayListDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row.
     */
    void setFolders(List<PlayFolder> folders) {
        this.folders = folders;
        notifyDataSetChanged();
    }

    @Override
    public FolderAdapter.FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderAdapter.FolderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(FolderAdapter.FolderHolder holder, int position) {
        final PlayFolder folder = folders.get(position);
        holder.nameText.setText(folder.getFolderName());
        // Type 1102 selects the play icon here and the player on tap, so these two checks must
        // stay in agreement.
        holder.iconImage.setImageResource(folder.getFolderType() == 1102
                ? android.R.drawable.ic_media_play : android.R.drawable.ic_menu_agenda);
        holder.deleteImage.setVisibility(View.VISIBLE);
        holder.deleteImage.setOnClickListener(new DeleteFolderClickListener(this, folder));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (folder.getFolderType() == 1102) {
                    Intent intent = new Intent(detailActivity, PlayerMainActivity.class);
                    intent.putExtra(PlayerMainActivity.VIDEO_EXTRA_KEY, new PlayBean(PlayBean.TYPE_PLAYLIST, PlayBean.SOURCE_PLAYLIST_PLAY_FOLDER, folder));
                    detailActivity.startActivity(intent);
                } else {
                    // Any other folder type opens a new detail screen for that folder, stacked on
                    // top of this one.
                    PlayListDetailActivity.start(detailActivity, folder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }
}
