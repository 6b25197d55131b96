/*
 * Image picker handler for a refused permission: shows the no_share_send_premission text as a long
 * toast, then dismisses the picker's own dialog.
 */
package com.evsatix.player.share.views.impl.activity;

import android.view.View;
import android.widget.Toast;

import com.v.player.R;

class SendPermissionDeniedClickListener implements View.OnClickListener {
   final ShareSelectImagesActivity activity;

   SendPermissionDeniedClickListener(ShareSelectImagesActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      Toast.makeText(this.activity.getApplicationContext(), this.activity.getText(R.string.no_share_send_premission), Toast.LENGTH_LONG).show();
      this.activity.dialog.dismiss();
   }
}
