/*
 * Runnable that shows the video picker's other_reject message as a toast each time it runs.
 */
package com.evsatix.player.share.views.impl.activity;

import com.v.player.R;

class SelectVideosRejectTask implements Runnable {
   final ShareSelectVideosActivity activity;

   SelectVideosRejectTask(ShareSelectVideosActivity activity) {
      this.activity = activity;
   }

   public void run() {
      this.activity.showToast(this.activity.getString(R.string.other_reject));
   }
}
