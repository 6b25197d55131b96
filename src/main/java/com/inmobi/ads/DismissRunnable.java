/*
 * Runs on the main thread after a dismissal: the ad unit handles the dismiss and its rendered view
 * is cleared. Then the listener under the holder's key is removed and told the ad was dismissed.
 */
package com.inmobi.ads;

class DismissRunnable implements Runnable {
    final ContainerListener listener;

    DismissRunnable(final ContainerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.holder.adUnit.handleDismiss();
        this.listener.holder.adUnit.renderedView = null;
        // Removing before notifying means this listener gets no further container callbacks.
        final AdUnit.Listener listener = this.listener.holder.adUnit.removeListener(this.listener.holder.key);
        if (listener != null) {
            listener.onAdDismissed();
        }
    }
}
