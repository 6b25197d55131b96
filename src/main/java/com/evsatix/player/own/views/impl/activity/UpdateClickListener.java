package com.evsatix.player.own.views.impl.activity;

import android.view.View;

class UpdateClickListener implements View.OnClickListener {
    final SettingMainActivity activity;

    UpdateClickListener(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The loading HUD stays until showUpdate, showLatestVersion or showError replaces it.
        activity.progressHud.showLoading();
        activity.basePresenter.checkUpdate();
    }
}
