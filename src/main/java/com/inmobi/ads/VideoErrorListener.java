/*
 * Passes a video error code for one video ad on to the controller's video listener, if one is set
 * when the error occurs.
 */
package com.inmobi.ads;

import com.inmobi.ads.NativeVideoView.ErrorListener;
import com.inmobi.commons.core.crash.CrashEvent;
import com.inmobi.commons.core.crash.CrashManager;
import com.inmobi.commons.core.utilities.Logger;

class VideoErrorListener implements ErrorListener {
    final NativeVideoController controller;
    final VideoAd videoAd;

    VideoErrorListener(NativeVideoController controller, VideoAd videoAd) {
        this.controller = controller;
        this.videoAd = videoAd;
    }

    @Override
    public void onVideoError(int errorCode) {
        if (null != controller.videoListener) {
            // A failure inside the listener is logged and reported to the crash manager rather
            // than thrown back to the code that raised the error.
            try {
                controller.videoListener.onVideoError(videoAd, errorCode);
            } catch (Exception e) {
                Logger.log(Logger.InternalLogLevel.INTERNAL, NativeVideoController.TAG, "SDK encountered unexpected error in handling the onVideoError event; " + e.getMessage());
                CrashManager.getInstance().report(new CrashEvent(e));
            }
        }
    }
}
