/*
 * Sends the user to settings through the sender activity and then closes the dialog that held this
 * button.
 */
package com.evsatix.player.share.views.impl.activity;

import android.view.View;

class SendCancelClickListener implements View.OnClickListener {
   final ShareSendActivityNew activity;

   SendCancelClickListener(ShareSendActivityNew activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.openSettings();
      this.activity.dialog.dismiss();
   }
}
