/*
 * Keeps the image picker's confirm button and select-all box in step with the adapter's selection.
 */
package com.evsatix.player.share.views.impl.activity;

import com.v.player.R;
import com.evsatix.player.share.views.adapter.ShareImageAdapter;

class ImageSelectionCountListener implements ShareImageAdapter.ImageSelectionListener {
   final ShareSelectImagesActivity activity;

   ImageSelectionCountListener(ShareSelectImagesActivity activity) {
      this.activity = activity;
   }

   public void onSelectionCountChanged(int count) {
      // The label is the OK text with the count appended in parentheses, e.g. a count of 3 appends
      // "(3)".
      this.activity.send.setText(this.activity.getString(R.string.ok) + "(" + count + ")");
      // The box follows the adapter's own all-selected check, so deselecting one item unchecks it.
      if(this.activity.adapter.isAllSelected()) {
         this.activity.selectAll.setChecked(true);
      } else {
         this.activity.selectAll.setChecked(false);
      }

   }
}
