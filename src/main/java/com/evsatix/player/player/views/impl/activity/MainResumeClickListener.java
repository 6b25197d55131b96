/*
 * Resume button: calls start() on the video view and then dismisses the progressHud, the same
 * steps as the replay button.
 */
package com.evsatix.player.player.views.impl.activity;

import android.view.View;

class MainResumeClickListener implements View.OnClickListener {
    final PlayerMainActivity activity;

    MainResumeClickListener(PlayerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mVideoView.start();
        activity.progressHud.dismiss();
    }
}
