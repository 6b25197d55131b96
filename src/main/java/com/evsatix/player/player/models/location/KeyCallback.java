package com.evsatix.player.player.models.location;

/**
 * The area lookup callback under the names the video search uses; it can stand wherever a
 * keyword callback is asked for.
 */
public interface KeyCallback extends com.evsatix.player.player.models.keyword.KeyCallback {

  @Override
  void onSuccess(String areaCode, String ip);

  void onFailed(String areaCode);

  @Override
  default void onKeywordChanged(String areaCode, String ip) {
    onSuccess(areaCode, ip);
  }

  @Override
  default void onKeywordSelected(String areaCode) {
    onFailed(areaCode);
  }
}
