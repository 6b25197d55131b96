/*
 * Sends the selected videos through the presenter when the confirm button is tapped, provided the
 * permission check passes.
 */
package com.evsatix.player.share.views.impl.activity;

import android.view.View;

import com.v.player.R;

import java.util.List;

class SendVideosClickListener implements View.OnClickListener {
   final ShareSelectVideosActivity activity;

   SendVideosClickListener(ShareSelectVideosActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      // An empty selection stops at a hint toast, so the presenter only ever gets a non-empty
      // list.
      if(this.activity.checkPermissions()) {
         List selected = this.activity.adapter.getSelectedItems();
         if(!selected.isEmpty()) {
            this.activity.presenter.sendFiles(selected);
         } else {
            this.activity.showToast(this.activity.getString(R.string.shared_select_file));
         }

      }
   }
}
