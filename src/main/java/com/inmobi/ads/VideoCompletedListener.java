/*
 * Relays progress events for one video ad to the controller's video listener, and on the Q4 event
 * also reports that the video completed.
 */
package com.inmobi.ads;

import com.inmobi.ads.NativeVideoView.CompletionListener;
import com.inmobi.ads.NativeVideoView.CompletionListener.ProgressEvent;
import com.inmobi.commons.core.crash.CrashEvent;
import com.inmobi.commons.core.crash.CrashManager;
import com.inmobi.commons.core.utilities.Logger;

class VideoCompletedListener implements CompletionListener {
    final NativeVideoController controller;
    final VideoAd videoAd;

    VideoCompletedListener(NativeVideoController controller, VideoAd videoAd) {
        this.controller = controller;
        this.videoAd = videoAd;
    }

    @Override
    public void onVideoEvent(ProgressEvent event) {
        // The listener is read from the controller on each event, so nothing is sent while it is
        // null.
        if (null != controller.videoListener) {
            controller.videoListener.onVideoProgress(videoAd, event);
            if (ProgressEvent.Q4 == event) {
                // Only the completion callback is guarded; an exception from it is logged and sent
                // to the crash manager instead of escaping into the view.
                try {
                    controller.videoListener.onVideoCompleted(videoAd);
                } catch (Exception e) {
                    Logger.log(Logger.InternalLogLevel.INTERNAL, NativeVideoController.TAG, "SDK encountered unexpected error in handling the onVideoCompleted event; " + e.getMessage());
                    CrashManager.getInstance().report(new CrashEvent(e));
                }
            }
        }
    }
}
