package com.evsatix.player.utils;

import java.util.Random;

public class ColorUtils {

  private static final int[] HEAD_BACKGROUNDS = {
      android.R.color.holo_blue_dark, android.R.color.holo_green_dark,
      android.R.color.holo_orange_dark, android.R.color.holo_purple, android.R.color.holo_red_dark
  };

  private static final Random RANDOM = new Random();

  /**
   * A colour resource, picked at random, for the round background behind a user's initial.
   */
  public static int getHeadBackground() {
    return HEAD_BACKGROUNDS[RANDOM.nextInt(HEAD_BACKGROUNDS.length)];
  }
}
