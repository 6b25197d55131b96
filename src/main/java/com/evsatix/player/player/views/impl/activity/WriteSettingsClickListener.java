/*
 * When the app lacks the right to modify system settings, opens the system screen where the user
 * can grant it. It then records that this prompt was shown.
 */
package com.evsatix.player.player.views.impl.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.evsatix.player.player.models.prefs.PermissionPromptStore;

class WriteSettingsClickListener implements View.OnClickListener {
    final PremissionSettingActivity activity;

    WriteSettingsClickListener(PremissionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.hasWriteSettings()) {
            Intent myIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            // The package: URI directs the settings screen to this app's own entry.
            myIntent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(myIntent);
            PermissionPromptStore.setWriteSettingsPrompted(true);
        }

    }
}
