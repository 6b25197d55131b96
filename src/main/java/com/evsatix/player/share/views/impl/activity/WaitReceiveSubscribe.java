/*
 * Turns ShareWaitReceiveActivity.waitReceive into an Observable source: each subscriber is passed
 * to that method, which decides what to emit and when to finish.
 */
package com.evsatix.player.share.views.impl.activity;

import rx.Observable;
import rx.Subscriber;

final class WaitReceiveSubscribe implements Observable.OnSubscribe {
   private final ShareWaitReceiveActivity activity;

   private WaitReceiveSubscribe(ShareWaitReceiveActivity activity) {
      this.activity = activity;
   }

   private static Observable.OnSubscribe createInternal(ShareWaitReceiveActivity activity) {
      return new WaitReceiveSubscribe(activity);
   }

   public static Observable.OnSubscribe create(ShareWaitReceiveActivity activity) {
      return new WaitReceiveSubscribe(activity);
   }

   /**
    * The raw subscriber is cast to Subscriber before it is handed over.
    */
   public void call(Object subscriber) {
      this.activity.waitReceive((Subscriber)subscriber);
   }
}
