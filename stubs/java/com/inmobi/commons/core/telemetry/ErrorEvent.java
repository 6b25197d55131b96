// Stand-in for the InMobi ad SDK (not served by any registry): an error to report.
package com.inmobi.commons.core.telemetry;

public class ErrorEvent {
    final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }
}
