/*
 * Puts the sender screen in its ready state on click: create controls hidden, ready controls shown
 * and the network flag set, as a successful network creation does.
 */
package com.evsatix.player.share.views.impl.activity;

import android.view.View;

class SendStateResetClickListener implements View.OnClickListener {
   final ShareSendActivityNew activity;

   SendStateResetClickListener(ShareSendActivityNew activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.setCreateVisibility(View.GONE);
      this.activity.setReadyVisibility(View.VISIBLE);
      this.activity.setNetworkReady(true);
   }
}
