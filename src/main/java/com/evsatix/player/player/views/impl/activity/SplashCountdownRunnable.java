/*
 * One tick of the splash countdown. It decrements countdown, and while the value stays above zero
 * it shows it and reposts skipRunnable after SPLASH_DELAY. At zero it opens the main screen unless
 * the user has already clicked.
 */
package com.evsatix.player.player.views.impl.activity;

class SplashCountdownRunnable implements Runnable {
    final SplashScreenActivity activity;

    SplashCountdownRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdown -= 1;
        if (activity.countdown > 0) {
            activity.showCountdown(activity.countdown);
            activity.handler.postDelayed(activity.skipRunnable, SplashScreenActivity.SPLASH_DELAY);
        } else {
            if (!activity.clicked)
                activity.goToMain();
        }
    }
}
