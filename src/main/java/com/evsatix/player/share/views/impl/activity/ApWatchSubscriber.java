/*
 * Shows the hotspot state from each ApWatchBeanMapper snapshot on the sender's status text, and
 * ends the watch once a usable SSID is known.
 */
package com.evsatix.player.share.views.impl.activity;

import android.text.TextUtils;

import com.v.player.R;
import com.evsatix.player.bean.APWatchBean;

import rx.Subscriber;

class ApWatchSubscriber extends Subscriber<APWatchBean> {
   final ShareSendActivityNew activity;

   ApWatchSubscriber(ShareSendActivityNew activity) {
      this.activity = activity;
   }

   public void onCompleted() {
   }

   public void onError(Throwable error) {
   }

   public void onNext(APWatchBean bean) {
      this.onApWatchUpdate(bean);
   }

   /**
    * A null snapshot (no hotspot manager) leaves the text alone, and so does a snapshot with no
    * usable SSID while Wi-Fi is on.
    */
   public void onApWatchUpdate(APWatchBean bean) {
      if(bean != null) {
         String ssid = bean.getSsid();
         boolean wifiEnable = bean.isWifiEnable();
         if(!TextUtils.isEmpty(ssid) && !this.activity.isUnknownSsid(ssid)) {
            this.activity.wifiApStatus.setText(String.format(this.activity.getString(R.string.send_connect_to), ssid));
            // Unsubscribing stops further ticks, so the connected label is not overwritten
            // afterwards.
            this.activity.apWatchSubscription.unsubscribe();
         } else if(!wifiEnable) {
            this.activity.wifiApStatus.setText(this.activity.getString(R.string.vail_network));
         }

      }
   }
}
