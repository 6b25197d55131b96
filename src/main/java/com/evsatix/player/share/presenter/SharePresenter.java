package com.evsatix.player.share.presenter;

import java.util.List;

/**
 * Sends what the user picked to the receiver connected to this device.
 */
public interface SharePresenter {
  void sendFiles(List files);
}
