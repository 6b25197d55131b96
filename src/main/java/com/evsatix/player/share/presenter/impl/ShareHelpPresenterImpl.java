/*
 * Connects BasePresenter to ShareHelpModelImpl with a plain BaseView. It has no members of its own
 * besides the injectable constructor.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.share.models.impl.ShareHelpModelImpl;

import javax.inject.Inject;

public class ShareHelpPresenterImpl extends BasePresenter<BaseView, ShareHelpModelImpl> {

  @Inject
  public ShareHelpPresenterImpl(ShareHelpModelImpl model) {
    super(model);
  }
}
