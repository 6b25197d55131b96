package com.evsatix.player.common;

import android.content.Context;

import com.evsatix.player.PlayerApplication;

/**
 * The application Context, for code that has none at hand.
 */
public class PlayerContext {

  public static Context getAppContext() {
    return PlayerApplication.getInstance();
  }

  public static Context getContext() {
    return getAppContext();
  }
}
