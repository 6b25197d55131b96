/*
 * On click, the waiting screen requests its permissions again and then closes its dialog.
 */
package com.evsatix.player.share.views.impl.activity;

import android.view.View;

class WaitReceiveCancelClickListener implements View.OnClickListener {
   final ShareWaitReceiveActivity activity;

   WaitReceiveCancelClickListener(ShareWaitReceiveActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.requestPermissions();
      this.activity.dialog.dismiss();
   }
}
