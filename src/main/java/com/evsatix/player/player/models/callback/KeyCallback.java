package com.evsatix.player.player.models.callback;

/**
 * Outcome of the area lookup: the area code and the client IP the server sees, or on failure the
 * last stored area code.
 */
public interface KeyCallback {

  void onSuccess(String areaCode, String ip);

  void onFailure(String areaCode);
}
