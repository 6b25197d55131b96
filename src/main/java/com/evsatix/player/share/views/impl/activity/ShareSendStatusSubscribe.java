/*
 * Adapts the sender activity's watchReceiver into an Observable source: every subscription passes
 * its subscriber to watchReceiver, which drives what that subscriber receives.
 */
package com.evsatix.player.share.views.impl.activity;

import rx.Observable;
import rx.Subscriber;

final class ShareSendStatusSubscribe implements Observable.OnSubscribe {
   private final ShareSendActivityNew activity;

   private ShareSendStatusSubscribe(ShareSendActivityNew activity) {
      this.activity = activity;
   }

   private static Observable.OnSubscribe createInternal(ShareSendActivityNew activity) {
      return new ShareSendStatusSubscribe(activity);
   }

   public static Observable.OnSubscribe create(ShareSendActivityNew activity) {
      return new ShareSendStatusSubscribe(activity);
   }

   /**
    * The raw Object parameter is cast to Subscriber; Observable passes one on each subscribe.
    */
   public void call(Object subscriber) {
      this.activity.watchReceiver((Subscriber)subscriber);
   }
}
