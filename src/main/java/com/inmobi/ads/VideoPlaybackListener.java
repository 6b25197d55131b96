/*
 * Maps playback events from the native video view onto the matching callbacks of the controller's
 * video listener for one video ad. Each callback runs in its own try block, so an exception from
 * the listener is logged and reported to the crash manager instead of reaching the view that
 * raised the event.
 */
package com.inmobi.ads;

import com.inmobi.ads.NativeVideoView.PlaybackListener;
import com.inmobi.ads.NativeVideoView.PlaybackListener.PlaybackEvent;
import com.inmobi.commons.core.crash.CrashEvent;
import com.inmobi.commons.core.crash.CrashManager;
import com.inmobi.commons.core.utilities.Logger;

class VideoPlaybackListener implements PlaybackListener {
    final NativeVideoController controller;
    final VideoAd videoAd;

    VideoPlaybackListener(NativeVideoController controller, VideoAd videoAd) {
        this.controller = controller;
        this.videoAd = videoAd;
    }

    @Override
    public void onPlaybackEvent(PlaybackEvent event) {
        // Events are dropped, not queued, while the controller has no video listener.
        if (null != controller.videoListener) {
            switch (event) {
                // The prepared callback takes no ad argument, unlike the play, pause and resume
                // callbacks.
                case PLAYBACK_EVENT_PREPARED:
                    try {
                        controller.videoListener.onVideoPrepared();
                    } catch (Exception e) {
                        Logger.log(Logger.InternalLogLevel.INTERNAL, NativeVideoController.TAG, "SDK encountered unexpected error in handling onVideoPrepared event; " + e.getMessage());
                        CrashManager.getInstance().report(new CrashEvent(e));
                    }
                    // Each case breaks so that one event never also triggers the next callback.
                    break;
                case PLAYBACK_EVENT_PLAY:
                    try {
                        controller.videoListener.onVideoPlayed(videoAd);
                    } catch (Exception e) {
                        Logger.log(Logger.InternalLogLevel.INTERNAL, NativeVideoController.TAG, "SDK encountered unexpected error in handling onVideoPlayed event; " + e.getMessage());
                        CrashManager.getInstance().report(new CrashEvent(e));
                    }
                    break;
                case PLAYBACK_EVENT_PAUSE:
                    try {
                        controller.videoListener.onVideoPaused(videoAd);
                    } catch (Exception e) {
                        Logger.log(Logger.InternalLogLevel.INTERNAL, NativeVideoController.TAG, "SDK encountered unexpected error in handling onVideoPaused event; " + e.getMessage());
                        CrashManager.getInstance().report(new CrashEvent(e));
                    }
                    break;
                case PLAYBACK_EVENT_RESUME:
                    try {
                        controller.videoListener.onVideoResumed(videoAd);
                    } catch (Exception e) {
                        Logger.log(Logger.InternalLogLevel.INTERNAL, NativeVideoController.TAG, "SDK encountered unexpected error in handling onVideoResumed event; " + e.getMessage());
                        CrashManager.getInstance().report(new CrashEvent(e));
                    }
                    break;
                // Any other playback event is ignored; handling a new one needs its own case and
                // callback.
                default:
                    break;
            }
        }
    }
}
