/*
 * Sends the selected images through the presenter when the confirm button is tapped.
 */
package com.evsatix.player.share.views.impl.activity;

import android.view.View;

import com.v.player.R;

import java.util.List;

class SendImagesClickListener implements View.OnClickListener {
   final ShareSelectImagesActivity activity;

   SendImagesClickListener(ShareSelectImagesActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      // Without permissions nothing more happens here; with them, an empty selection gets only a
      // hint toast, so sendFiles always receives a non-empty list.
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
