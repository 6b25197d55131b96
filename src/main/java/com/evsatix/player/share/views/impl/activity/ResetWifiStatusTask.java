/*
 * Runnable that sets the receiver's status text back to the no-network message; because it touches
 * a view, it must run on the UI thread.
 */
package com.evsatix.player.share.views.impl.activity;

import com.v.player.R;

class ResetWifiStatusTask implements Runnable {
   final ShareReceivedActivityNew activity;

   ResetWifiStatusTask(ShareReceivedActivityNew activity) {
      this.activity = activity;
   }

   public void run() {
      this.activity.wifiApStatus.setText(this.activity.getString(R.string.vail_network));
   }
}
