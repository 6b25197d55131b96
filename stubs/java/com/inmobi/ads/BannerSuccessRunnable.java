// Stand-in for the InMobi ad SDK (not served by any registry): the banner's work after a
// successful load, which has nothing to show here.
package com.inmobi.ads;

class BannerSuccessRunnable implements Runnable {
    final AdUnit.Listener listener;

    BannerSuccessRunnable(AdUnit.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
