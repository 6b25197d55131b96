package com.evsatix.player.share.views.impl.activity;

import rx.Observable;
import rx.Subscriber;

/**
 * Fixes the activity and the Wi-Fi state to restore, so the activity closes the hotspot and
 * restores that state on each subscription.
 */
final class RestoreNetworkSubscribe implements Observable.OnSubscribe {
   private final ShareSendActivityNew activity;
   private final int wifiState;

   private RestoreNetworkSubscribe(ShareSendActivityNew activity, int wifiState) {
      this.activity = activity;
      this.wifiState = wifiState;
   }

   private static Observable.OnSubscribe createInternal(ShareSendActivityNew activity, int wifiState) {
      return new RestoreNetworkSubscribe(activity, wifiState);
   }

   /**
    * Builds the same kind of instance as createInternal does.
    */
   public static Observable.OnSubscribe create(ShareSendActivityNew activity, int wifiState) {
      return new RestoreNetworkSubscribe(activity, wifiState);
   }

   public void call(Object subscriber) {
      this.activity.restoreNetwork(this.wifiState, (Subscriber)subscriber);
   }
}
