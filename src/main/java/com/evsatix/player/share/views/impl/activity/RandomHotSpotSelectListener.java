/*
 * Connects the receiver to whichever hotspot the user picks on the random layout.
 */
package com.evsatix.player.share.views.impl.activity;

import com.evsatix.fileshare.protocol.model.ShapHot;
import com.evsatix.fileshare.protocol.model.SharePoint;
import com.evsatix.player.widget.randar.RandomLayoutNew;

class RandomHotSpotSelectListener implements RandomLayoutNew.OnRandomSelectListener {
   final ShareReceivedActivityNew activity;

   RandomHotSpotSelectListener(ShareReceivedActivityNew activity) {
      this.activity = activity;
   }

   public void onSelect(SharePoint point) {
      // The cast expects every point placed on that layout to be a ShapHot; any other SharePoint
      // would throw ClassCastException here.
      this.selectHotSpot((ShapHot)point);
   }

   public void selectHotSpot(ShapHot hotSpot) {
      this.activity.connect(hotSpot);
   }
}
