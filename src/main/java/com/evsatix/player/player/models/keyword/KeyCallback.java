package com.evsatix.player.player.models.keyword;

/**
 * The area lookup callback under the names the keyword search uses.
 */
public interface KeyCallback extends com.evsatix.player.player.models.callback.KeyCallback {

  void onKeywordChanged(String areaCode, String ip);

  void onKeywordSelected(String areaCode);

  @Override
  default void onSuccess(String areaCode, String ip) {
    onKeywordChanged(areaCode, ip);
  }

  @Override
  default void onFailure(String areaCode) {
    onKeywordSelected(areaCode);
  }
}
