/*
 * Handles the dialog button used when location permission is refused: a long toast says the
 * permission is missing, then the dialog is closed.
 */
package com.evsatix.player.share.views.impl.activity;

import android.view.View;
import android.widget.Toast;

import com.v.player.R;

class LocationDeniedClickListener implements View.OnClickListener {
   final ShareReceivedActivityNew activity;

   LocationDeniedClickListener(ShareReceivedActivityNew activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      Toast.makeText(this.activity.getApplicationContext(), this.activity.getText(R.string.no_location_premission), Toast.LENGTH_LONG).show();
      this.activity.dialog.dismiss();
   }
}
