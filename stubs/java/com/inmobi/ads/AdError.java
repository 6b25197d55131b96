// Stand-in for the InMobi ad SDK (not served by any registry): why an ad failed.
package com.inmobi.ads;

public class AdError {
    public AdError(Code code) {
    }

    public enum Code {
        INTERNAL_ERROR
    }
}
