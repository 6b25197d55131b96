/*
 * Updates the video picker when the selected count changes: the confirm button shows the OK text
 * followed by the count, e.g. "(2)" for two, and select-all is checked only when the adapter
 * reports every item selected.
 */
package com.evsatix.player.share.views.impl.activity;

import com.v.player.R;
import com.evsatix.player.share.views.adapter.ShareVideoAdapter;

class VideoSelectionCountListener implements ShareVideoAdapter.VideoSelectionListener {
   final ShareSelectVideosActivity activity;

   VideoSelectionCountListener(ShareSelectVideosActivity activity) {
      this.activity = activity;
   }

   public void onSelectionCountChanged(int count) {
      this.activity.send.setText(this.activity.getString(R.string.ok) + "(" + count + ")");
      if(this.activity.adapter.isAllSelected()) {
         this.activity.selectAll.setChecked(true);
      } else {
         this.activity.selectAll.setChecked(false);
      }

   }
}
