/*
 * Starts sending on click, but only after the sender activity's permission check passes; otherwise
 * the click does nothing here.
 */
package com.evsatix.player.share.views.impl.activity;

import android.view.View;

class SendStartClickListener implements View.OnClickListener {
   final ShareSendActivityNew activity;

   SendStartClickListener(ShareSendActivityNew activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      if(this.activity.checkPermissions()) {
         this.activity.startSend();
      }

   }
}
