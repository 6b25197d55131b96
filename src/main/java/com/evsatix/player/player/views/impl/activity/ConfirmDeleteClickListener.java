/*
 * OK button of the folder-delete confirmation opened by DeleteFolderClickListener. Without
 * write-storage permission it shows a short toast and leaves the dialog open. Otherwise it asks
 * the presenter to delete this one folder from the current play list, then closes the dialog.
 */
package com.evsatix.player.player.views.impl.activity;

import android.Manifest;
import android.view.View;
import android.widget.Toast;

import com.v.player.R;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

class ConfirmDeleteClickListener implements View.OnClickListener {
    
        final DeleteFolderClickListener parent;
    
        ConfirmDeleteClickListener(DeleteFolderClickListener parent) {
            this.parent = parent;
        }
        
        @Override
        public void onClick(View v) {
            if (!PermissionUtils.hasPermission(parent.adapter.detailActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(parent.adapter.detailActivity, parent.adapter.detailActivity.getText(R.string.no_write_premission),Toast.LENGTH_SHORT).show();
            } else {
                // deleteFolders takes a list, so the single folder is wrapped in a one-element
                // list.
                List<PlayFolder> folders = new ArrayList<>();
                folders.add(parent.folder);
                parent.adapter.detailActivity.basePresenter.deleteFolders(parent.adapter.detailActivity.playList.getId(), folders);
                parent.adapter.detailActivity.dialog.dismiss();
            }
        }
}
