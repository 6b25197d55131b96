/*
 * Hides the activity's loading indicator once the player reports that the media is prepared.
 */
package com.evsatix.player.player.views.impl.activity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class MainPreparedListener implements IMediaPlayer.OnPreparedListener {
    final PlayerMainActivity activity;

    MainPreparedListener(PlayerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        activity.hideLoading();
    }
}
