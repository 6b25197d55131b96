/*
 * Converts a mode and ratio picked in the media controller into the activity's displayMode and the
 * arguments for updateVideoMode, always passing the current videoDimension. Modes other than 1, 2
 * and 3 change nothing.
 */
package com.evsatix.player.player.views.impl.activity;

import com.evsatix.player.player.util.ZedMediaController;

class MainVideoModeListener implements ZedMediaController.ModeChangeListener {
    final PlayerMainActivity activity;

    MainVideoModeListener(PlayerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onModeChanged(int mode, int ratio) {
        if (mode == 1) {
            // In mode 1, a videoDimension of 3 selects displayMode 0; any other dimension selects
            // 2.
            if (activity.videoDimension == 3) {
                activity.displayMode = 0;
                activity.mVideoView.updateVideoMode(activity.displayMode, 1, activity.videoDimension);
            } else {
                activity.displayMode = 2;
                activity.mVideoView.updateVideoMode(activity.displayMode, 1, activity.videoDimension);
            }
        } else if (mode == 2) {
            activity.displayMode = 1;
            // Mode 2 passes ratio 0 on as 1 and any other ratio as 2. For example, ratio 3 gives
            // updateVideoMode(1, 2, videoDimension).
            if (ratio == 0) {
                activity.mVideoView.updateVideoMode(activity.displayMode, 1, activity.videoDimension);
            } else {
                activity.mVideoView.updateVideoMode(activity.displayMode, 2, activity.videoDimension);
            }
        } else if (mode == 3) {
            activity.displayMode = 2;
            activity.mVideoView.updateVideoMode(activity.displayMode, 1, activity.videoDimension);

        }

    }
}
