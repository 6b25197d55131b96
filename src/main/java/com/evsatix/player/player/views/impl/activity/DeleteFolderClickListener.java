/*
 * Click handler for a folder's delete action in the play-list detail list. It opens the activity's
 * two-button dialog with cancel and OK choices, and hands itself to both button listeners so they
 * can reach the adapter, the activity and this folder.
 */
package com.evsatix.player.player.views.impl.activity;

import android.view.View;

import com.v.player.R;
import com.evsatix.player.player.models.db.entity.PlayFolder;

class DeleteFolderClickListener implements View.OnClickListener {
    
        final PlayFolder folder;
        final PlayListDetailAdapter adapter;
        
        DeleteFolderClickListener(PlayListDetailAdapter adapter, PlayFolder folder) {
            this.adapter = adapter;
            this.folder = folder;
        }
        
        @Override
        public void onClick(View v) {
            adapter.detailActivity.dialog.showTwoButton(adapter.detailActivity.getString(R.string.playlist_fragment_delete), adapter.detailActivity.getString(R.string.cancel), new CancelDeleteClickListener(this), adapter.detailActivity.getString(R.string.ok), new ConfirmDeleteClickListener(this));
        }
    }
