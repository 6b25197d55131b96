/*
 * Timeout posted by AdLoadTask: if nothing has reported yet it tells any listener onLoaded, marks
 * the task finished only when a listener exists, and frees the pool key.
 */
package com.evsatix.player.advert;

class AdLoadTimeoutTask implements Runnable {
    AdLoadTimeoutTask(AdLoadTask owner) {
        this.owner = owner;
    }

    final AdLoadTask owner;

    @Override
    public void run() {
        if (!owner.finished) {
            if (owner.listener != null) {
                owner.listener.onLoaded();
                owner.finished = true;
            }

            AdLoaderPool.getInstance().removeTask(owner.requestKey);
        }
    }
}
