// Stand-in for the InMobi ad SDK (not served by any registry): the native video view's
// listeners.
package com.inmobi.ads;

class NativeVideoView {
    interface CompletionListener {
        void onVideoEvent(ProgressEvent event);

        enum ProgressEvent {
            Q4
        }
    }

    interface ErrorListener {
        void onVideoError(int errorCode);
    }

    interface PlaybackListener {
        void onPlaybackEvent(PlaybackEvent event);

        enum PlaybackEvent {
            PLAYBACK_EVENT_PREPARED, PLAYBACK_EVENT_PLAY, PLAYBACK_EVENT_PAUSE, PLAYBACK_EVENT_RESUME
        }
    }
}
