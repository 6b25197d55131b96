package com.evsatix.player.own.views.impl.activity;

import com.evsatix.player.widget.gestureview.GestureLockViewGroup;

/**
 * A new gesture was started: a pending reset is dropped and the hint comes back.
 */
class PasswordResetListener implements GestureLockViewGroup.OnResetListener {
    final PrivateScopePasswordActivity activity;

    PasswordResetListener(PrivateScopePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReset() {
        if (activity.resetTimer != null) {
            activity.resetTimer.cancel();
            activity.resetTimer = null;
        }
        activity.info.setText(activity.defaultHint);
    }
}
