/*
 * Replay button: calls start() on the video view and then dismisses the progressHud that offered
 * the choice.
 */
package com.evsatix.player.player.views.impl.activity;

import android.view.View;

class MainReplayClickListener implements View.OnClickListener {
    final PlayerMainActivity activity;

    MainReplayClickListener(PlayerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mVideoView.start();
        activity.progressHud.dismiss();
    }


}
