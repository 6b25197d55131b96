package com.evsatix.player.share.views.impl.activity;

import android.view.View;

/**
 * Restores the same view state as a successful network creation.
 */
class SendStateResetClickListener implements View.OnClickListener {
   final ShareSendActivityNew activity;

   SendStateResetClickListener(ShareSendActivityNew activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.setCreateVisibility(8);
      this.activity.setReadyVisibility(0);
      this.activity.setNetworkReady(true);
   }
}
