/*
 * Ties BasePresenter to ShareFileModelImpl and a plain BaseView. It declares nothing beyond the
 * injectable constructor, so its behavior is whatever BasePresenter provides.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.share.models.impl.ShareFileModelImpl;

import javax.inject.Inject;

public class ShareFilePresenterImpl extends BasePresenter<BaseView, ShareFileModelImpl> {

  @Inject
  public ShareFilePresenterImpl(ShareFileModelImpl model) {
    super(model);
  }
}
