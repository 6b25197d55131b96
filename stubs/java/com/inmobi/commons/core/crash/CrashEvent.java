// Stand-in for the InMobi ad SDK (not served by any registry): a crash to report.
package com.inmobi.commons.core.crash;

public class CrashEvent {
    final Throwable error;

    public CrashEvent(Throwable error) {
        this.error = error;
    }
}
