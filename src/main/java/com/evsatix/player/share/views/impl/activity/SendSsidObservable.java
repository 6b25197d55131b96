/*
 * Emits the SSID the sender currently uses: the hotspot name while the hotspot is on, otherwise
 * the joined Wi-Fi network's name.
 */
package com.evsatix.player.share.views.impl.activity;

import android.text.TextUtils;

import rx.Observable;
import rx.Subscriber;

class SendSsidObservable implements Observable.OnSubscribe<String> {
   final ShareSendActivityNew activity;

   SendSsidObservable(ShareSendActivityNew activity) {
      this.activity = activity;
   }

   public void call(Subscriber<? super String> subscriber) {
      this.emitSsid(subscriber);
   }

   /**
    * Nothing is emitted if either manager is null or the connected SSID is empty; the Wi-Fi branch
    * strips quotes, e.g. "\"Room1\"" to "Room1", and completes after one value.
    */
   public void emitSsid(Subscriber<? super String> subscriber) {
      if(this.activity.apManager != null && this.activity.wifiAdmin != null) {
         if(this.activity.apManager.isApEnabled()) {
            subscriber.onNext(this.activity.apManager.getApSsid());
         } else {
            String ssid = this.activity.wifiAdmin.getConnectionInfo().getSSID();
            if(!TextUtils.isEmpty(ssid)) {
               subscriber.onNext(ssid.replace("\"", ""));
               subscriber.onCompleted();
            }

         }
      }
   }
}
