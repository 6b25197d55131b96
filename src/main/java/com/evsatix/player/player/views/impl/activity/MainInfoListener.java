/*
 * Reacts to player info events by showing or hiding the activity's loading indicator.
 */
package com.evsatix.player.player.views.impl.activity;

import android.widget.Toast;

import com.v.player.R;
import com.evsatix.player.utils.NetworkUtils;
import com.evsatix.player.bean.PlayBean;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class MainInfoListener implements IMediaPlayer.OnInfoListener {
    final PlayerMainActivity activity;

    MainInfoListener(PlayerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int type, int extra) {
        switch (type) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                // Buffering start is acted on only for search playback. With no network it shows
                // player_miss_network and pauses; otherwise it shows loading.
                if (activity.playBean.getType() == PlayBean.TYPE_SEARCH) {
                    if (!NetworkUtils.isNetworkAvailable(activity)) {
                        Toast.makeText(activity, R.string.player_miss_network, Toast.LENGTH_LONG).show();
                        activity.mVideoView.pause();
                    } else
                        activity.showLoading();
                }
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                // Buffering end hides loading for every playback type, even though this listener
                // shows loading only for search playback.
                activity.hideLoading();
                break;
        }
        // Every info event, handled or not, is reported as consumed.
        return true;

    }
}
