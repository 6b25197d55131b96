// Stand-in for the InMobi ad SDK (not served by any registry): its log, written to android.util.Log.
package com.inmobi.commons.core.utilities;

import android.util.Log;

public class Logger {
    public static void log(LogLevel level, String tag, String msg) {
        Log.println(level == LogLevel.ERROR ? Log.ERROR : level == LogLevel.DEBUG ? Log.DEBUG : Log.VERBOSE, tag, msg);
    }

    public static void log(InternalLogLevel level, String tag, String msg) {
        Log.v(tag, msg);
    }

    public enum LogLevel {
        INTERNAL, ERROR, DEBUG
    }

    public enum InternalLogLevel {
        INTERNAL
    }
}
