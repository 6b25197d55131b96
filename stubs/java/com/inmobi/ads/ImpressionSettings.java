// Stand-in for the InMobi ad SDK (not served by any registry): how impressions are tracked.
package com.inmobi.ads;

public class ImpressionSettings {
    public static class Options {
        private boolean trackViewability;

        public boolean shouldTrackViewability() {
            return trackViewability;
        }
    }
}
