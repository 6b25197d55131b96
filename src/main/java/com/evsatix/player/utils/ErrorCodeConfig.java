package com.evsatix.player.utils;

import com.v.player.R;
import com.evsatix.player.common.PlayerContext;

/**
 * Messages for the error codes of server replies and requests.
 */
public class ErrorCodeConfig {

  /** The request did not reach the server. */
  public static final int NETWORK_ERROR = 1111;

  public static String getMessage(int code) {
    return getMessage(code, PlayerContext.getAppContext().getString(R.string.error_code_other_default));
  }

  /**
   * The message of a known code, else {@code defaultMessage}.
   */
  public static String getMessage(int code, String defaultMessage) {
    if (code == NETWORK_ERROR) {
      return PlayerContext.getAppContext().getString(R.string.player_miss_network);
    }
    return defaultMessage;
  }
}
