/*
 * Maps each timer tick to a fresh snapshot of the sender's hotspot and Wi-Fi state, which
 * ApWatchSubscriber then shows on screen.
 */
package com.evsatix.player.share.views.impl.activity;

import com.evsatix.player.bean.APWatchBean;

import rx.functions.Func1;

class ApWatchBeanMapper implements Func1<Long, APWatchBean> {
   final ShareSendActivityNew activity;

   ApWatchBeanMapper(ShareSendActivityNew activity) {
      this.activity = activity;
   }

   /**
    * Returns null when the activity has no hotspot manager; otherwise the SSID is filled only
    * while the hotspot is on, and the Wi-Fi flag is set in every case.
    */
   public APWatchBean buildApWatchBean(Long tick) {
      APWatchBean bean = new APWatchBean();
      if(this.activity.apManager == null) {
         bean = null;
      } else {
         if(this.activity.apManager.isApEnabled()) {
            bean.setSsid(this.activity.apManager.getApSsid());
         }

         bean.setWifiEnable(this.activity.wifiAdmin.isWifiEnabled());
      }

      return bean;
   }

   public APWatchBean call(Long tick) {
      return this.buildApWatchBean(tick);
   }
}
