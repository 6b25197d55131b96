package com.evsatix.common.util;

/**
 * Empty checks for strings and other text; null and "" count as empty.
 */
public class StringUtils {

  public static boolean isEmpty(Object text) {
    return text == null || text.toString().length() == 0;
  }

  public static boolean isNotEmpty(Object text) {
    return !isEmpty(text);
  }
}
