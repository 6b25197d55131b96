package com.evsatix.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Calendar dates as "yyyy-MM-dd" text.
 */
public class DateUtils {

  private static final String PATTERN = "yyyy-MM-dd";

  public static String getCurrentDate() {
    return new SimpleDateFormat(PATTERN, Locale.US).format(new Date());
  }

  /**
   * Whole calendar days from {@code start} to {@code end}; 0 when either date can't be read.
   */
  public static int daysBetween(String start, String end) {
    SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.US);
    try {
      Calendar from = Calendar.getInstance();
      from.setTime(format.parse(start));
      Calendar to = Calendar.getInstance();
      to.setTime(format.parse(end));
      // Noon of each day, so a daylight-saving change does not shorten a day.
      from.set(Calendar.HOUR_OF_DAY, 12);
      to.set(Calendar.HOUR_OF_DAY, 12);
      return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / 86400000.0);
    } catch (ParseException e) {
      return 0;
    }
  }
}
