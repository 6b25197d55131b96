package com.evsatix.player.own.views.impl.activity;

import com.v.player.R;
import com.evsatix.player.widget.gestureview.GestureLockViewGroup;

/**
 * The right pattern opens the private space; a wrong one shows the error, and the timer puts the
 * hint back and clears the pattern after 1 s.
 */
class PasswordGestureListener implements GestureLockViewGroup.OnGestureLockViewListener {
    final PrivateScopePasswordActivity activity;

    PasswordGestureListener(PrivateScopePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGestureEvent(boolean matched) {
        if (matched) {
            activity.navigateToScope();
            return;
        }
        activity.info.setText(R.string.password_error);
        activity.resetTimer = activity.new PasswordResetTimer();
        activity.resetTimer.start();
    }
}
