package com.evsatix.player.own.views.impl.activity;

import com.v.player.R;
import com.evsatix.player.widget.gestureview.GestureLockViewGroup;

/**
 * Checks the current pattern before a new one may be set. Right: the view switches to setting a
 * new pattern. Wrong, or a new pattern too short: the error shows until the timer resets.
 */
class SettingGestureListener implements GestureLockViewGroup.OnGestureLockViewListener {
    final PrivateScopeSettingActivity activity;

    SettingGestureListener(PrivateScopeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGestureEvent(boolean matched) {
        if (matched) {
            activity.needsSetup = true;
            activity.hintText = activity.getResources().getString(R.string.please_set_password);
            activity.info.setText(activity.hintText);
            activity.gvgPwd.setIsCheck(false);
            activity.gvgPwd.reset();
            return;
        }
        activity.info.setText(activity.needsSetup ? R.string.password_too_short : R.string.password_error);
        activity.resetTimer = activity.new SettingResetTimer();
        activity.resetTimer.start();
    }
}
