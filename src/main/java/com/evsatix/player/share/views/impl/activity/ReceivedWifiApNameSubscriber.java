/*
 * Shows an emitted SSID on the receiver's status text, or the no-network text when the SSID is
 * empty or the activity treats it as unknown.
 */
package com.evsatix.player.share.views.impl.activity;

import android.text.TextUtils;

import com.v.player.R;

import rx.Subscriber;

class ReceivedWifiApNameSubscriber extends Subscriber<String> {
   final ShareReceivedActivityNew activity;

   ReceivedWifiApNameSubscriber(ShareReceivedActivityNew activity) {
      this.activity = activity;
   }

   public void onCompleted() {
   }

   /**
    * Errors are ignored, so the status text keeps its last value.
    */
   public void onError(Throwable error) {
   }

   public void onNext(String ssid) {
      this.showWifiApStatus(ssid);
   }

   public void showWifiApStatus(String ssid) {
      if(!TextUtils.isEmpty(ssid) && !this.activity.isUnknownSsid(ssid)) {
         this.activity.wifiApStatus.setText(String.format(this.activity.getString(R.string.send_connect_to), ssid));
      } else {
         this.activity.wifiApStatus.setText(this.activity.getString(R.string.vail_network));
      }

   }
}
