/*
 * The contract a media-controls overlay meets: visibility control with optional timeouts, a switch
 * for enabling input, and the media player it drives.
 */
package com.evsatix.player.player.util;

public interface PlayerControls {
    public abstract void show();

    public abstract void show(int timeout);

    public abstract void dismiss();

    public abstract void showFor(int timeout);

    public abstract boolean isShowing();

    public abstract void hide();

    public abstract void setEnabled(boolean enabled);

    public abstract void setMediaPlayer(ZedMediaController.MediaPlayerControl mediaPlayer);
}
