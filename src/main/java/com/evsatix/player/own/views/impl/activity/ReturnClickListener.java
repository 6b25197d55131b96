/*
 * Closes the main settings screen when its return control is clicked.
 */
package com.evsatix.player.own.views.impl.activity;

import android.view.View;

class ReturnClickListener implements View.OnClickListener {
    final SettingMainActivity activity;

    ReturnClickListener(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
