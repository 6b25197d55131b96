/*
 * Records that the permission check has returned, ignoring the error flag. It opens the next
 * screen only if the welcome animation has already ended.
 */
package com.evsatix.player.player.views.impl.activity;

import com.evsatix.player.player.models.prefs.PermissionModel.PermissionCallback;

class WelcomePermissionCallback implements PermissionCallback {
    final WelcomeActivity activity;

    WelcomePermissionCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(Boolean error) {
        activity.permissionsChecked = true;
        if (activity.permissionsChecked && activity.animationEnded)
            activity.routeToNextScreen();
    }
}
