/*
 * Marks the welcome animation as ended and opens the next screen if the permission check has also
 * finished. Whichever of this listener and the permission callback completes last calls
 * routeToNextScreen. The start, cancel and repeat callbacks do nothing.
 */
package com.evsatix.player.player.views.impl.activity;

import android.animation.Animator;

class WelcomeAnimationListener implements Animator.AnimatorListener {
    final WelcomeActivity activity;

    WelcomeAnimationListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.animationEnded = true;
        if (activity.permissionsChecked && activity.animationEnded)
            activity.routeToNextScreen();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
