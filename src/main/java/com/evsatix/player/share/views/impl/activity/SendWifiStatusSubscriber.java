/*
 * Puts each SSID it receives onto the sender's status text as the connected-to message, falling
 * back to the no-network message for unusable names.
 */
package com.evsatix.player.share.views.impl.activity;

import android.text.TextUtils;

import com.v.player.R;

import rx.Subscriber;

class SendWifiStatusSubscriber extends Subscriber<String> {
   final ShareSendActivityNew activity;

   SendWifiStatusSubscriber(ShareSendActivityNew activity) {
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
      // An empty string, or one that isUnknownSsid accepts, takes the else branch; "Room1" is
      // shown through the send_connect_to format.
      if(!TextUtils.isEmpty(ssid) && !this.activity.isUnknownSsid(ssid)) {
         this.activity.wifiApStatus.setText(String.format(this.activity.getString(R.string.send_connect_to), ssid));
      } else {
         this.activity.wifiApStatus.setText(this.activity.getString(R.string.vail_network));
      }

   }
}
