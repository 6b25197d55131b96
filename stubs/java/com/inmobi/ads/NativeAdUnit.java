// Stand-in for the InMobi ad SDK (not served by any registry): a native ad unit.
package com.inmobi.ads;

class NativeAdUnit {
}
