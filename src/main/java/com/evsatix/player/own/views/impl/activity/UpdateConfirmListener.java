/*
 * Hides the HUD and starts PlayerUploadService with the chosen VersionBean, leaving the download
 * itself to that service.
 */
package com.evsatix.player.own.views.impl.activity;

import android.content.Intent;
import android.view.View;

import com.evsatix.player.account.service.PlayerUploadService;

import zed.accountlib.com.bean.VersionBean;

/**
 * Downloads the offered version, with a notification.
 */
class UpdateConfirmListener implements View.OnClickListener {
    final SettingMainActivity activity;
    final VersionBean versionBean;

    UpdateConfirmListener(SettingMainActivity activity, VersionBean versionBean) {
        this.activity = activity;
        this.versionBean = versionBean;
    }

    @Override
    public void onClick(View v) {
        activity.progressHud.dismiss();
        Intent intent = new Intent(activity, PlayerUploadService.class);
        // These extra keys must match the ones PlayerUploadService reads; is_need_noti set to true
        // is what asks for the notification.
        intent.putExtra("is_need_noti", true);
        intent.putExtra("version", versionBean);
        activity.startService(intent);
    }
}
