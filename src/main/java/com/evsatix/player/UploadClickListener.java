/*
 * Click handler that closes the activity's progress HUD and, when the activity holds a version,
 * starts PlayerUploadService with that version and the is_need_noti flag set to true; with a null
 * version only the HUD is dismissed.
 */
package com.evsatix.player;

import android.content.Intent;
import android.view.View;

import com.evsatix.player.account.service.PlayerUploadService;

class UploadClickListener implements View.OnClickListener {
    UploadClickListener(MainActivity activity) {
        this.activity = activity;
    }

    final MainActivity activity;

    @Override
    public void onClick(View v) {
        activity.progressHud.dismiss();
        if (activity.version != null) {
            Intent intent = new Intent(activity,
                    PlayerUploadService.class);
            intent.putExtra("is_need_noti", true);
            intent.putExtra("version", activity.version);
            activity.startService(intent);
        }
    }
}
