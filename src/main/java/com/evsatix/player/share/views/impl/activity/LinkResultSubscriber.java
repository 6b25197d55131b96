/*
 * Reports on the receiver screen, as a toast, whether linking to a sender succeeded; an error is
 * also passed to the activity's onLinked as false.
 */
package com.evsatix.player.share.views.impl.activity;

import com.v.player.R;

import rx.Subscriber;

class LinkResultSubscriber extends Subscriber<Boolean> {
   final ShareReceivedActivityNew activity;

   LinkResultSubscriber(ShareReceivedActivityNew activity) {
      this.activity = activity;
   }

   public void onCompleted() {
   }

   public void onError(Throwable error) {
      // A failed link attempt is shown like a false result.
      this.activity.onLinked(false);
      this.showLinkResult(false);
   }

   public void onNext(Boolean success) {
      this.showLinkResult(success);
   }

   /**
    * The value is unboxed, so it must not be null; true shows the link_success text and false the
    * link_fail text.
    */
   public void showLinkResult(Boolean success) {
      if(success) {
         this.activity.showToast(this.activity.getString(R.string.link_success));
      } else {
         this.activity.showToast(this.activity.getString(R.string.link_fail));
      }

   }
}
