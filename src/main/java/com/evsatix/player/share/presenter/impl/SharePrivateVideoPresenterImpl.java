/*
 * Presenter over SharePrivateVideoModelImpl that also receives a private-scope model and a
 * file-transfer model through field injection. Both stay null until the members injector runs
 * after the constructor.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.own.models.impl.PrivateScopeModelImpl;
import com.evsatix.player.share.models.impl.FileTransferModelImpl;
import com.evsatix.player.share.models.impl.SharePrivateVideoModelImpl;

import javax.inject.Inject;

public class SharePrivateVideoPresenterImpl extends BasePresenter<BaseView, SharePrivateVideoModelImpl> {

  /**
   * Package-private so an injector in this package can assign it.
   */
  @Inject
  PrivateScopeModelImpl privateScopeModel;

  @Inject
  FileTransferModelImpl fileTransferModel;

  @Inject
  public SharePrivateVideoPresenterImpl(SharePrivateVideoModelImpl model) {
    super(model);
  }
}
