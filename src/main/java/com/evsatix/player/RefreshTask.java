/*
 * Timer task calling refresh on MainActivity's presenter, on the timer's thread when a Timer
 * schedules it.
 */
package com.evsatix.player;

import java.util.TimerTask;

class RefreshTask extends TimerTask {
    RefreshTask(MainActivity activity) {
        this.activity = activity;
    }

    final MainActivity activity;

    @Override
    public void run() {
        activity.presenter.refresh();
    }
}
