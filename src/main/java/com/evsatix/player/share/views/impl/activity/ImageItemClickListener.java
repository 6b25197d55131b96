/*
 * Opens a preview of the tapped image: the position is resolved through the activity's adapter to
 * an item, and its path is shown in the container view using the support fragment manager.
 */
package com.evsatix.player.share.views.impl.activity;

import android.view.View;

import com.v.player.R;
import com.evsatix.common.adapter.recycler.RecyclerItemEvents;
import com.evsatix.player.share.models.sharefilesscan.entity.ShareImageItem;

class ImageItemClickListener implements RecyclerItemEvents.ItemClickListener {
   final ShareSelectImagesActivity activity;

   ImageItemClickListener(ShareSelectImagesActivity activity) {
      this.activity = activity;
   }

   public void onItemClick(View view, int position) {
      ShareImageItem item = this.activity.adapter.getItem(position);
      this.activity.showPreview(item.getPath(), this.activity.getSupportFragmentManager(), view, R.id.container);
   }
}
