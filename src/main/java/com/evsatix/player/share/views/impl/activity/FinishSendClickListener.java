/*
 * Closes the sender screen on click: finish() is requested first and the activity's exit handling
 * runs right after it.
 */
package com.evsatix.player.share.views.impl.activity;

import android.view.View;

class FinishSendClickListener implements View.OnClickListener {
   final ShareSendActivityNew activity;

   FinishSendClickListener(ShareSendActivityNew activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.finish();
      this.activity.onExit();
   }
}
