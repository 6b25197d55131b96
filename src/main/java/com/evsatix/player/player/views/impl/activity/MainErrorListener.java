/*
 * Turns player errors into long toasts for three cases: a server death, or an unknown error whose
 * extra code means IO failure or timeout. Any other combination shows nothing.
 */
package com.evsatix.player.player.views.impl.activity;

import android.media.MediaPlayer;
import android.widget.Toast;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class MainErrorListener implements IMediaPlayer.OnErrorListener {
    final PlayerMainActivity activity;

    MainErrorListener(PlayerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int framework_err, int impl_err) {
        if (framework_err == IMediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            Toast.makeText(activity, "Server Error", Toast.LENGTH_LONG).show();
        } else if (framework_err == IMediaPlayer.MEDIA_ERROR_UNKNOWN) {
            // The extra code is checked against IMediaPlayer's constant for IO, but against
            // Android MediaPlayer's constant for timeouts.
            if (impl_err == IMediaPlayer.MEDIA_ERROR_IO) {
                Toast.makeText(activity, "File IO Error", Toast.LENGTH_LONG).show();
            } else if (impl_err == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
                Toast.makeText(activity, "Network timeout", Toast.LENGTH_LONG).show();
            }
        }
        // Returns true for every error, including the silent ones, so each is reported to the
        // player as handled.
        return true;
    }
}
