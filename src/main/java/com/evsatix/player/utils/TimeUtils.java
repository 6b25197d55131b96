package com.evsatix.player.utils;

import java.util.Locale;

/**
 * Play times as clock text: "mm:ss", or "h:mm:ss" from one hour on.
 */
public class TimeUtils {

  public static String formatDuration(long millis) {
    return formatSeconds(millis / 1000);
  }

  public static String formatSeconds(long seconds) {
    if (seconds < 0) {
      seconds = 0;
    }
    long hours = seconds / 3600;
    long minutes = seconds / 60 % 60;
    long secs = seconds % 60;
    if (hours > 0) {
      return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
    }
    return String.format(Locale.US, "%02d:%02d", minutes, secs);
  }
}
