// Stand-in for the InMobi ad SDK (not served by any registry): an ad unit with the key its
// listener is registered under.
package com.inmobi.ads;

class AdUnitHolder {
    final AdUnit adUnit;
    final Object key;

    AdUnitHolder(AdUnit adUnit, Object key) {
        this.adUnit = adUnit;
        this.key = key;
    }
}
