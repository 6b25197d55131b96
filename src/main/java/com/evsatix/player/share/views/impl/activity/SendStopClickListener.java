/*
 * Asks the sender activity for its permissions again and then dismisses its dialog when clicked.
 */
package com.evsatix.player.share.views.impl.activity;

import android.view.View;

class SendStopClickListener implements View.OnClickListener {
   final ShareSendActivityNew activity;

   SendStopClickListener(ShareSendActivityNew activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.requestPermissions();
      this.activity.dialog.dismiss();
   }
}
