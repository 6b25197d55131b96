/*
 * Receives the items to list and word of a send starting, being rejected, finishing or failing.
 */
package com.evsatix.player.share.views;

import com.evsatix.player.base.view.BaseView;

import java.util.List;

public interface ShareSelectView extends BaseView {
  void showItems(List items);

  void onSendStart();

  void onRejected();

  void onSendFinished();

  void onSendFailed();
}
