/*
 * Performs one tick of a FrameAnimation on its handler. It either ends the loop and notifies the
 * listener, or reschedules itself and draws the next frame.
 */
package com.evsatix.player.player.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

class FrameUpdateTask implements Runnable {
    final FrameAnimator.FrameAnimation ani;

    FrameUpdateTask(FrameAnimator.FrameAnimation frameAnimation) {
        this.ani=frameAnimation;
    }

    @Override
    public void run() {
        ImageView imageView = ani.viewRef.get();
        // A stopped animation or a collected view ends the loop, and clearing scheduled lets a
        // later start post a new task.
        if (!ani.playing || imageView == null) {
            ani.scheduled = false;
            if (ani.listener != null) {
                ani.listener.onStopped();
                return;
            }
            return;
        }
        ani.scheduled = true;
        // Rescheduling before drawing keeps the loop alive while the view is hidden; a hidden view
        // just skips that frame.
        ani.handler.postDelayed(this, ani.delayMs);
        if (!imageView.isShown()) {
            return;
        }
        int frameResId = ani.nextFrame();
        if (ani.reuseBitmap != null) {
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeResource(imageView.getResources(), frameResId, ani.decodeOptions);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
                return;
            }
            // Decoding into the reused bitmap failed: fall back to plain resources from now on
            imageView.setImageResource(frameResId);
            ani.reuseBitmap.recycle();
            ani.reuseBitmap = null;
            return;
        }
        imageView.setImageResource(frameResId);
    }
}
