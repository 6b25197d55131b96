/*
 * Shows a flat list of stored folders, with a play icon for type 1102 and a list icon otherwise,
 * and highlights the row whose id matches the selected folder. Every setter calls
 * notifyDataSetChanged, so each change rebinds all rows.
 */
package com.evsatix.player.player.views.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.player.player.models.db.entity.PlayFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of folders and videos; a tap reports the row's folder to the listener.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {

    public interface OnPlayFolderChooseListener {
        void onPlayFolderChoose(int folderType, String parentId, String folderId, String folderName);
    }

    List<PlayFolder> folders = new ArrayList<>();
    OnPlayFolderChooseListener listener;
    PlayFolder selectedFolder;

    public void setFolders(List<PlayFolder> folders) {
        // Keeps the caller's list itself rather than a copy, so later edits to it show at the next
        // rebind.
        this.folders = folders;
        notifyDataSetChanged();
    }

    public void setOnPlayFolderChooseListener(OnPlayFolderChooseListener listener) {
        this.listener = listener;
    }

    /**
     * Marks one row as selected; null clears the mark.
     */
    public void setSelectedFolder(PlayFolder folder) {
        selectedFolder = folder;
        notifyDataSetChanged();
    }

    @Override
    public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(FolderHolder holder, int position) {
        final PlayFolder folder = folders.get(position);
        holder.nameText.setText(folder.getFolderName());
        holder.iconImage.setImageResource(folder.getFolderType() == 1102
                ? android.R.drawable.ic_media_play : android.R.drawable.ic_menu_agenda);
        // Rows match the selection by id, so a different instance with the same id is still
        // highlighted.
        holder.itemView.setBackgroundResource(selectedFolder != null && folder.getId().equals(selectedFolder.getId())
                ? android.R.color.holo_blue_light : android.R.color.transparent);
        // The listener field is read at tap time, so a listener set after binding still gets the
        // tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The folder's getFolderId goes in as parentId and its getId as folderId.
                    listener.onPlayFolderChoose(folder.getFolderType(), folder.getFolderId(), folder.getId(), folder.getFolderName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public static class FolderHolder extends RecyclerView.ViewHolder {
        public final ImageView iconImage;
        public final TextView nameText;
        public final ImageView deleteImage;

        public FolderHolder(View itemView) {
            super(itemView);
            // The holder looks up its three views once, so binding does no view searches.
            iconImage = (ImageView) itemView.findViewById(R.id.iv_folder_icon);
            nameText = (TextView) itemView.findViewById(R.id.tv_folder_name);
            deleteImage = (ImageView) itemView.findViewById(R.id.iv_folder_delete);
        }
    }
}
