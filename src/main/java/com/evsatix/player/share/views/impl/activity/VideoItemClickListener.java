/*
 * On a tap, looks up the folder at that position in the video adapter and opens a preview of its
 * path in the container view, using the activity's support fragment manager.
 */
package com.evsatix.player.share.views.impl.activity;

import android.view.View;

import com.v.player.R;
import com.evsatix.common.adapter.recycler.RecyclerItemEvents;
import com.evsatix.player.player.models.db.entity.PlayFolder;

class VideoItemClickListener implements RecyclerItemEvents.ItemClickListener {
   final ShareSelectVideosActivity activity;

   VideoItemClickListener(ShareSelectVideosActivity activity) {
      this.activity = activity;
   }

   public void onItemClick(View view, int position) {
      PlayFolder item = this.activity.adapter.getItem(position);
      this.activity.showPreview(item.getPath(), this.activity.getSupportFragmentManager(), view, R.id.container);
   }
}
