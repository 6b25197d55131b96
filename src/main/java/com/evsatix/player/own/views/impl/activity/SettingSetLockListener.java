/*
 * Saves the pattern that was just set on the settings screen, passing the string from the gesture
 * view unchanged to the activity's base presenter.
 */
package com.evsatix.player.own.views.impl.activity;

import com.evsatix.player.widget.gestureview.GestureLockViewGroup;

class SettingSetLockListener implements GestureLockViewGroup.GestureSetLockListener {
    final PrivateScopeSettingActivity activity;

    SettingSetLockListener(PrivateScopeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetLock(String password) {
        activity.basePresenter.savePassword(password);
    }
}
