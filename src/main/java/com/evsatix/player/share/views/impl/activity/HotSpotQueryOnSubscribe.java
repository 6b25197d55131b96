/*
 * Looks up the hotspot record for the network the receiver is connected to and emits it once with
 * its SSID, or emits null when no network is known.
 */
package com.evsatix.player.share.views.impl.activity;

import android.text.TextUtils;

import com.evsatix.fileshare.core.HotSpotManager;
import com.evsatix.fileshare.protocol.model.ShapHot;
import com.evsatix.player.bean.ShapHotResultBean;

import rx.Observable;
import rx.Subscriber;

class HotSpotQueryOnSubscribe implements Observable.OnSubscribe<ShapHotResultBean> {
   final ShareReceivedActivityNew activity;

   HotSpotQueryOnSubscribe(ShareReceivedActivityNew activity) {
      this.activity = activity;
   }

   public void call(Subscriber<? super ShapHotResultBean> subscriber) {
      String ssid = this.activity.getConnectedSsid();
      if(!TextUtils.isEmpty(ssid)) {
         // Quotes are stripped so the lookup gets the bare name, e.g. "\"Room1\"" becomes "Room1".
         ssid = ssid.replaceAll("\"", "");
      }

      // "<unknown ssid>" is the text Android uses when the SSID cannot be read; either branch
      // completes right after its single value.
      if(TextUtils.isEmpty(ssid) || ssid.equalsIgnoreCase("<unknown ssid>")) {
         subscriber.onNext(null);
         subscriber.onCompleted();
      } else {
         ShapHot hotSpot = HotSpotManager.getInstance().getHotSpot(ssid);
         subscriber.onNext(new ShapHotResultBean(hotSpot, ssid));
         subscriber.onCompleted();
      }
   }
}
