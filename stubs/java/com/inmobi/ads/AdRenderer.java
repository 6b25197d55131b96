// Stand-in for the InMobi ad SDK (not served by any registry): renders an ad.
package com.inmobi.ads;

public abstract class AdRenderer extends AdViewTracker {
    public static class Event {
    }
}
