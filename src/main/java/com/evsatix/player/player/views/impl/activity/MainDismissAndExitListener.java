/*
 * Click handler that dismisses the activity's progressHud and then finishes the player activity,
 * leaving playback entirely.
 */
package com.evsatix.player.player.views.impl.activity;

import android.view.View;

class MainDismissAndExitListener implements View.OnClickListener {
    final PlayerMainActivity activity;

    MainDismissAndExitListener(PlayerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.progressHud.dismiss();
        activity.finish();
    }
}
