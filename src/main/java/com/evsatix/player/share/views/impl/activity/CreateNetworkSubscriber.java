/*
 * Drives the sender screen while the transfer network is created: a loading dialog on start, then
 * either the ready state or the create state with a failure toast.
 */
package com.evsatix.player.share.views.impl.activity;

import android.view.View;

import com.v.player.R;
import com.evsatix.player.bean.ReceivedBean;

import rx.Subscriber;

class CreateNetworkSubscriber extends Subscriber<ReceivedBean> {
   final ShareSendActivityNew activity;

   CreateNetworkSubscriber(ShareSendActivityNew activity) {
      this.activity = activity;
   }

   public void onCompleted() {
   }

   /**
    * Falls back to the create controls and marks the network not ready, so the user can try
    * creating it again.
    */
   public void onError(Throwable error) {
      this.activity.setCreateVisibility(View.VISIBLE);
      this.activity.setReadyVisibility(View.GONE);
      this.activity.setNetworkReady(false);
      this.activity.dialog.dismiss();
      this.activity.showToast(this.activity.getString(R.string.create_network_fail));
   }

   public void onNetworkCreated(ReceivedBean bean) {
      this.activity.setCreateVisibility(View.GONE);
      this.activity.setReadyVisibility(View.VISIBLE);
      this.activity.setNetworkReady(true);
      this.activity.dialog.dismiss();
   }

   public void onNext(ReceivedBean bean) {
      this.onNetworkCreated(bean);
   }

   public void onStart() {
      super.onStart();
      // The loading dialog opened here is dismissed in both onNext and onError.
      this.activity.dialog.showLoading(this.activity.getString(R.string.createing_tranfer_network));
   }
}
