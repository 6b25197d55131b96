/*
 * Pairs BasePresenter with ShareHistoryModelImpl and a plain BaseView. Apart from the injectable
 * constructor, all behavior is inherited.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.share.models.impl.ShareHistoryModelImpl;

import javax.inject.Inject;

public class ShareHistoryPresenterImpl extends BasePresenter<BaseView, ShareHistoryModelImpl> {

  @Inject
  public ShareHistoryPresenterImpl(ShareHistoryModelImpl model) {
    super(model);
  }
}
