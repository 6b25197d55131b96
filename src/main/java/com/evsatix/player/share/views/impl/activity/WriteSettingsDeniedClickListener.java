/*
 * When the user refuses the write-settings request on the receiver, shows the
 * request_write_setting text as a long toast and dismisses the activity's dialog.
 */
package com.evsatix.player.share.views.impl.activity;

import android.view.View;
import android.widget.Toast;

import com.v.player.R;

class WriteSettingsDeniedClickListener implements View.OnClickListener {
   final ShareReceivedActivityNew activity;

   WriteSettingsDeniedClickListener(ShareReceivedActivityNew activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      Toast.makeText(this.activity.getApplicationContext(), this.activity.getText(R.string.request_write_setting), Toast.LENGTH_LONG).show();
      this.activity.dialog.dismiss();
   }
}
