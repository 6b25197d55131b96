/*
 * Runnable that hands a scheduled run back to the ad unit it holds.
 */
package com.inmobi.ads;

class AdUnitTask implements Runnable {
    final AdUnit adUnit;

    AdUnitTask(final AdUnit adUnit) {
        this.adUnit = adUnit;
    }

    @Override
    public void run() {
        this.adUnit.runScheduledTask();
    }
}
