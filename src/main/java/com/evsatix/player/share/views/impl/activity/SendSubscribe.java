/*
 * Bridges an Observable subscription to the sender activity: each subscriber is handed to
 * createNetwork, which supplies the values and errors it receives.
 */
package com.evsatix.player.share.views.impl.activity;

import rx.Observable;
import rx.Subscriber;

final class SendSubscribe implements Observable.OnSubscribe {
   private final ShareSendActivityNew activity;

   private SendSubscribe(ShareSendActivityNew activity) {
      this.activity = activity;
   }

   private static Observable.OnSubscribe createInternal(ShareSendActivityNew activity) {
      return new SendSubscribe(activity);
   }

   /**
    * Each call returns a new instance tied to the given activity.
    */
   public static Observable.OnSubscribe create(ShareSendActivityNew activity) {
      return new SendSubscribe(activity);
   }

   public void call(Object subscriber) {
      this.activity.createNetwork((Subscriber)subscriber);
   }
}
