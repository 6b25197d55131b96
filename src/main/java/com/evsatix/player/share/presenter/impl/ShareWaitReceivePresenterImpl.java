/*
 * Connects BasePresenter to ShareWaitReceiveModelImpl and a plain BaseView. It declares nothing
 * but the injectable constructor.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.share.models.impl.ShareWaitReceiveModelImpl;

import javax.inject.Inject;

public class ShareWaitReceivePresenterImpl extends BasePresenter<BaseView, ShareWaitReceiveModelImpl> {

  @Inject
  public ShareWaitReceivePresenterImpl(ShareWaitReceiveModelImpl model) {
    super(model);
  }
}
