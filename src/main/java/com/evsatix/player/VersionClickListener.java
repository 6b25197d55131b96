/*
 * Click handler that closes the progress HUD and asks the activity's presenter to update to the
 * captured version, parsing its id as an int; a non-numeric id throws NumberFormatException from
 * onClick.
 */
package com.evsatix.player;

import android.view.View;

import zed.accountlib.com.bean.VersionBean;

class VersionClickListener implements View.OnClickListener {
    VersionClickListener(MainActivity activity, VersionBean versionBean) {
        this.activity = activity;
        this.versionBean = versionBean;
    }

    final MainActivity activity;
    final VersionBean versionBean;

    @Override
    public void onClick(View v) {
        activity.progressHud.dismiss();
        activity.getPresenter().updateVersion(
                Integer.parseInt(versionBean.getVersionId()));
    }
}
