package com.evsatix.player.share.views.impl.activity;

import rx.Observable;
import rx.Subscriber;

/**
 * Fixes the activity and an item position so the activity handles each subscription for that
 * position.
 */
final class SendPositionedSubscribe implements Observable.OnSubscribe {
   private final ShareSendActivityNew activity;
   private final int position;

   private SendPositionedSubscribe(ShareSendActivityNew activity, int position) {
      this.activity = activity;
      this.position = position;
   }

   private static Observable.OnSubscribe createInternal(ShareSendActivityNew activity, int position) {
      return new SendPositionedSubscribe(activity, position);
   }

   /**
    * Builds the same kind of instance as createInternal does.
    */
   public static Observable.OnSubscribe create(ShareSendActivityNew activity, int position) {
      return new SendPositionedSubscribe(activity, position);
   }

   public void call(Object subscriber) {
      this.activity.restoreNetwork(this.position, (Subscriber)subscriber);
   }
}
