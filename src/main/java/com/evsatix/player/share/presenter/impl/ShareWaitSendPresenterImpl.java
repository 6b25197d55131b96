/*
 * Presenter for a screen seen only as a BaseView; its injectable constructor hands the
 * ShareWaitSendModelImpl it is given to BasePresenter.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.share.models.impl.ShareWaitSendModelImpl;

import javax.inject.Inject;

public class ShareWaitSendPresenterImpl extends BasePresenter<BaseView, ShareWaitSendModelImpl> {

  @Inject
  public ShareWaitSendPresenterImpl(ShareWaitSendModelImpl model) {
    super(model);
  }
}
