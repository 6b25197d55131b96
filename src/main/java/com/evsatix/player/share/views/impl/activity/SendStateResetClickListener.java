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
      ShareSendActivityNew.access$5000(this.activity, 8);
      ShareSendActivityNew.access$6800(this.activity, 0);
      ShareSendActivityNew.access$5800(this.activity, true);
   }
}
