package com.evsatix.player.own.views.impl.activity;

import android.view.View;

import zed.accountlib.com.bean.VersionBean;

/**
 * Puts the offered version off; the version id must be a decimal integer string.
 */
class UpdateCancelListener implements View.OnClickListener {
    final SettingMainActivity activity;
    final VersionBean versionBean;

    UpdateCancelListener(SettingMainActivity activity, VersionBean versionBean) {
        this.activity = activity;
        this.versionBean = versionBean;
    }

    @Override
    public void onClick(View v) {
        activity.progressHud.dismiss();
        activity.basePresenter.updateVersion(Integer.parseInt(versionBean.getVersionId()));
    }
}
