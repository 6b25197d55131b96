/*
 * Receiver-side status subscriber: each SSID it receives becomes the connected-to message, while
 * an empty or unknown one resets the text to the no-network message.
 */
package com.evsatix.player.share.views.impl.activity;

import android.text.TextUtils;

import com.v.player.R;

import rx.Subscriber;

class ReceivedWifiApStatusSubscriber extends Subscriber<String> {
   final ShareReceivedActivityNew activity;

   ReceivedWifiApStatusSubscriber(ShareReceivedActivityNew activity) {
      this.activity = activity;
   }

   public void onCompleted() {
   }

   public void onError(Throwable error) {
   }

   public void onNext(String ssid) {
      this.showWifiApStatus(ssid);
   }

   public void showWifiApStatus(String ssid) {
      // Example: "Room1" fills the send_connect_to format with "Room1", while "" takes the else
      // branch.
      if(!TextUtils.isEmpty(ssid) && !this.activity.isUnknownSsid(ssid)) {
         this.activity.wifiApStatus.setText(String.format(this.activity.getString(R.string.send_connect_to), ssid));
      } else {
         this.activity.wifiApStatus.setText(this.activity.getString(R.string.vail_network));
      }

   }
}
