// Stand-in for the InMobi ad SDK (not served by any registry): the native video controller's
// handler and video listener.
package com.inmobi.ads;

import com.inmobi.ads.NativeVideoView.CompletionListener.ProgressEvent;

class NativeVideoController {
    static final String TAG = NativeVideoController.class.getSimpleName();
    AdHandler adHandler;
    VideoListener videoListener;

    interface AdHandler {
        void onAdClicked(NativeAdUnit ad);
    }

    interface VideoListener {
        void onVideoPrepared();

        void onVideoPlayed(VideoAd ad);

        void onVideoPaused(VideoAd ad);

        void onVideoResumed(VideoAd ad);

        void onVideoProgress(VideoAd ad, ProgressEvent event);

        void onVideoCompleted(VideoAd ad);

        void onVideoError(VideoAd ad, int errorCode);
    }
}
