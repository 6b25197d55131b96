/*
 * Thread that issues one batch of count requests, each a new u with its own AdLoadCallback, under
 * a fresh requestKey in AdLoaderPool. loadedCount, finished and listener are shared with
 * AdLoadCallback and AdLoadTimeoutTask, which report onLoaded only while finished is false and
 * then set it; the run loop's cancel path sets it and reports onCancel instead. The listener has
 * to be set before run starts for every report to reach it.
 */
package com.evsatix.player.advert;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.inmobi.ads.u;
import com.v.player.R;
import com.evsatix.common.util.IdUtil;

import java.lang.ref.WeakReference;

public class AdLoadTask extends Thread {
    private static final int TIMEOUT_MILLIS = 5000;
    static final String TAG = AdLoadTask.class.getSimpleName();
    private final WeakReference<Activity> activityRef;
    /**
     * Volatile, so the loop sees a cancel made from another thread.
     */
    private volatile boolean cancelled;
    int loadedCount;
    private Runnable timeoutRunnable;
    final int count;
    private Handler handler;
    volatile boolean finished;
    String requestKey;
    AdLoadListener listener;

    public AdLoadTask(int count, WeakReference activityRef) {
        loadedCount = 0;
        this.timeoutRunnable = new AdLoadTimeoutTask(this);
        this.count = count;
        this.requestKey = IdUtil.newId();
        this.activityRef = activityRef;
        // Main-looper handler, so the timeout runs on the main thread.
        handler = new Handler(Looper.getMainLooper());
    }

    public void run() {

        Log.i(TAG, "coming...");

        Activity activity = this.activityRef.get();
        // Posted before the activity check, so a collected activity or a count of 0 still ends the
        // batch: after 5000 ms the timeout reports onLoaded and frees the pool key.
        handler.postDelayed(this.timeoutRunnable, TIMEOUT_MILLIS);


        if (activity != null) {
            for (int index = 0; index < count; ++index) {
                // Cancelling stops only the ad requests not yet issued; requests already issued
                // still report back, but the listener hears only the cancel.
                if (cancelled) {
                    handler.removeCallbacks(timeoutRunnable);
                    finished = true;
                    if (listener != null) {
                        listener.onCancel();
                    }
                    AdLoaderPool.getInstance().removeTask(requestKey);
                    return;
                }

                u inMobiNative = new u(activity, Long.parseLong(activity.getResources().getString(R.string.ab_natvie)), new AdLoadCallback(this));
                inMobiNative.a();
            }
        }
    }

    public String getKey() {
        return requestKey;
    }


    public void cancel() {
        cancelled = true;
    }

    public void setListener(AdLoadListener listener) {
        this.listener = listener;
    }

    public interface AdLoadListener {
        void onLoaded();

        void onCancel();
    }
}
