package com.evsatix.common.util;

import java.util.UUID;

public class IdUtil {

  /**
   * A new random id, unique for each call.
   */
  public static String newId() {
    return UUID.randomUUID().toString();
  }
}
