/*
 * Runnable that starts view tracking for the view and config stored in its holder's args.
 */
package com.inmobi.ads;

class TrackingTask implements Runnable {
    final TrackingHolder holder;

    TrackingTask(final TrackingHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        AdViewHelper.startTracking(this.holder.args.view, this.holder.args.config);
    }
}
