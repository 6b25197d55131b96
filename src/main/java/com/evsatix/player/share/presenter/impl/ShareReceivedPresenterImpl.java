/*
 * Links BasePresenter to ShareReceivedModelImpl with a plain BaseView. It declares only the
 * injectable constructor, so everything else is inherited.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.share.models.impl.ShareReceivedModelImpl;

import javax.inject.Inject;

public class ShareReceivedPresenterImpl extends BasePresenter<BaseView, ShareReceivedModelImpl> {

  @Inject
  public ShareReceivedPresenterImpl(ShareReceivedModelImpl model) {
    super(model);
  }
}
