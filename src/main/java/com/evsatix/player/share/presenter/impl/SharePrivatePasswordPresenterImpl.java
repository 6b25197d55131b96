/*
 * Presenter over SharePrivatePasswordModelImpl that also receives private-scope password and
 * setting models by field injection. These two fields stay null until the members injector runs
 * after the constructor.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.own.models.impl.PrivateScopePasswordModelImpl;
import com.evsatix.player.own.models.impl.PrivateScopeSettingModelImpl;
import com.evsatix.player.share.models.impl.SharePrivatePasswordModelImpl;

import javax.inject.Inject;

public class SharePrivatePasswordPresenterImpl extends BasePresenter<BaseView, SharePrivatePasswordModelImpl> {

  /**
   * Package-private so an injector in this package can assign it directly.
   */
  @Inject
  PrivateScopePasswordModelImpl passwordModel;

  @Inject
  PrivateScopeSettingModelImpl settingModel;

  @Inject
  public SharePrivatePasswordPresenterImpl(SharePrivatePasswordModelImpl model) {
    super(model);
  }
}
