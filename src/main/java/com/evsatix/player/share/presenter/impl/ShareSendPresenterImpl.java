/*
 * Joins BasePresenter with ShareSendModelImpl and a plain BaseView. Only the injectable
 * constructor is declared here.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.share.models.impl.ShareSendModelImpl;

import javax.inject.Inject;

public class ShareSendPresenterImpl extends BasePresenter<BaseView, ShareSendModelImpl> {

  @Inject
  public ShareSendPresenterImpl(ShareSendModelImpl model) {
    super(model);
  }
}
