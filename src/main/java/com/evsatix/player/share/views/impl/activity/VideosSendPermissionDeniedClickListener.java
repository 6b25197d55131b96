/*
 * Video picker handler for a refused sharing permission: a long toast with
 * no_share_send_premission from the application context, then the picker's dialog is dismissed.
 */
package com.evsatix.player.share.views.impl.activity;

import android.view.View;
import android.widget.Toast;

import com.v.player.R;

class VideosSendPermissionDeniedClickListener implements View.OnClickListener {
   final ShareSelectVideosActivity activity;

   VideosSendPermissionDeniedClickListener(ShareSelectVideosActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      Toast.makeText(this.activity.getApplicationContext(), this.activity.getText(R.string.no_share_send_premission), Toast.LENGTH_LONG).show();
      this.activity.dialog.dismiss();
   }
}
