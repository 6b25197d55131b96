/*
 * Plays a looping frame-by-frame image animation on an ImageView. One shared FrameAnimator reads
 * the frame resource ids once from a typed array, and createAnimation hands them to a
 * FrameAnimation. Its start posts a FrameUpdateTask on its handler, and the task reposts itself
 * every delayMs until stop clears playing or the view is collected. On Honeycomb and later, frames
 * are decoded into one reused bitmap.
 */
package com.evsatix.player.player.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.widget.ImageView;

import com.v.player.R;
import com.evsatix.player.PlayerApplication;

import java.lang.ref.SoftReference;

public class FrameAnimator {
    private static FrameAnimator instance;
    private Context context;
    private int[] frameIds;
    private int loadingResId = R.array.loading_anim;
    public int duration = 25;

    /**
     * Returns the shared instance, creating it on first call with the frames of the default
     * loading_anim array.
     */
    public static FrameAnimator getInstance(int loadingResId, int duration) {
        if (instance == null) {
            instance = new FrameAnimator();
        }
        return instance;
    }

    public FrameAnimator() {
        this.context = PlayerApplication.getAppContext();
        this.frameIds = loadFrameIds(this.loadingResId);
    }

    public void setLoadingAnimRes(int res) {
        this.loadingResId = res;
    }

    /**
     * Reads each entry of the typed array as a resource id; an entry that is not a resource gives
     * 0. The array is recycled after the copy.
     */
    private int[] loadFrameIds(int id) {
        TypedArray ta = this.context.getResources().obtainTypedArray(id);
        int N = ta.length();
        int[] frames = new int[ta.length()];
        for (int i = 0; i < N; i++) {
            frames[i] = ta.getResourceId(i, 0);
        }
        ta.recycle();
        return frames;
    }

    public FrameAnimation createAnimation(ImageView imageView) {
        // Each animation takes the current duration when created, so later changes to duration
        // affect only animations created afterwards.
        return new FrameAnimation(imageView, this.frameIds, this.duration);
    }

    public class FrameAnimation {
        BitmapFactory.Options decodeOptions;
        int delayMs;
        private int[] frames;
        private int index;
        AnimationListener listener;
        boolean playing;
        boolean scheduled;
        Bitmap reuseBitmap = null;
        /**
         * The Handler binds to the thread that builds the animation, which must have a Looper;
         * every tick then runs on that thread.
         */
        Handler handler = new Handler();
        SoftReference<ImageView> viewRef = null;

        public FrameAnimation(ImageView imageView, int[] frames, int frameDuration) {
            this.frames = frames;
            // Starting at -1 makes the first nextFrame return frames[0].
            this.index = -1;
            this.viewRef = new SoftReference<>(imageView);
            this.playing = false;
            this.scheduled = false;
            // frameDuration acts as frames per second: 25 gives 1000 / 25 = 40 ms between frames,
            // and 0 would throw ArithmeticException.
            this.delayMs = 1000 / frameDuration;
            // The first frame is shown at once. frames must not be empty, and on Honeycomb and
            // later the drawable must be a BitmapDrawable for the cast below.
            imageView.setImageResource(this.frames[0]);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                this.reuseBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                // A new bitmap with the first frame's width, height and config becomes inBitmap,
                // so each decode writes into the same memory instead of allocating.
                this.reuseBitmap = Bitmap.createBitmap(this.reuseBitmap.getWidth(), this.reuseBitmap.getHeight(), this.reuseBitmap.getConfig());
                this.decodeOptions = new BitmapFactory.Options();
                this.decodeOptions.inBitmap = this.reuseBitmap;
                this.decodeOptions.inMutable = true;
                this.decodeOptions.inSampleSize = 1;
            }
        }

        final int nextFrame() {
            this.index++;
            // The index wraps around: with 3 frames it goes 0, 1, 2, 0.
            if (this.index >= this.frames.length) {
                this.index = 0;
            }
            return this.frames[this.index];
        }

        public synchronized void start() {
            this.playing = true;
            // scheduled is set by the running task, so calling start while the task is running
            // only sets playing again and posts no second loop.
            if (!this.scheduled) {
                this.handler.post(new FrameUpdateTask(this));
            }
        }

        public synchronized void stop() {
            // Only clears the flag; the pending task sees it on its next run, stops rescheduling
            // and calls onStopped.
            this.playing = false;
        }

        public void setListener(AnimationListener listener) {
            this.listener = listener;
        }
    }

    public interface AnimationListener {
        void onStopped();
    }
}
