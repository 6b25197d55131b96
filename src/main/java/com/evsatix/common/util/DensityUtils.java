package com.evsatix.common.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Dimensions of the device screen, taken from the system display metrics.
 */
public class DensityUtils {

  private static DisplayMetrics metrics() {
    return Resources.getSystem().getDisplayMetrics();
  }

  public static int dp2px(float dp) {
    return (int) (dp * metrics().density + 0.5f);
  }

  public static int getScreenWidth() {
    return metrics().widthPixels;
  }

  public static int getScreenHeight() {
    return metrics().heightPixels;
  }
}
