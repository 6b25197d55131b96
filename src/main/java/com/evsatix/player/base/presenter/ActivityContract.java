package com.evsatix.player.base.presenter;

import com.evsatix.player.base.view.BaseView;

/**
 * Presenter side of a screen: the base activity and fragment attach their view after injection
 * and detach it when destroyed.
 */
public interface ActivityContract {
  void attachView(BaseView view);

  void detachView();
}
