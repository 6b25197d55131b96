/*
 * Passes a click on the settings screen's close view to the target activity's closed method; it
 * also holds the binding it was built with.
 */
package com.evsatix.player.own.views.impl.activity;

import android.view.View;

class SettingCloseClickListener implements View.OnClickListener {
    final PrivateScopeSettingActivity$$ViewBinder.SettingBinding binding;
    final PrivateScopeSettingActivity target;

    SettingCloseClickListener(PrivateScopeSettingActivity$$ViewBinder.SettingBinding binding, PrivateScopeSettingActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.closed();
    }
}
