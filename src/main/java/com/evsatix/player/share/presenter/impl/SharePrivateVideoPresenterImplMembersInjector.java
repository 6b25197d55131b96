/*
 * Gives a SharePrivateVideoPresenterImpl its private-scope and file-transfer models once the
 * object exists. Each injectMembers() call asks both providers again, so whether presenters share
 * those models depends only on the providers' scoping. The three dependencies are fixed at
 * construction and never replaced.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.own.models.impl.PrivateScopeModelImpl;
import com.evsatix.player.share.models.impl.FileTransferModelImpl;
import com.evsatix.player.share.models.impl.SharePrivateVideoModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SharePrivateVideoPresenterImpl's fields: first those of BasePresenter, then its own.
 */
public final class SharePrivateVideoPresenterImplMembersInjector implements MembersInjector<SharePrivateVideoPresenterImpl> {
  /**
   * Covers the fields BasePresenter declares for this BaseView and SharePrivateVideoModelImpl
   * pairing, which the two providers below do not touch.
   */
  private final MembersInjector<BasePresenter<BaseView, SharePrivateVideoModelImpl>> supertypeInjector;

  private final Provider<PrivateScopeModelImpl> privateScopeModelProvider;

  private final Provider<FileTransferModelImpl> fileTransferModelProvider;

  public SharePrivateVideoPresenterImplMembersInjector(MembersInjector<BasePresenter<BaseView, SharePrivateVideoModelImpl>> supertypeInjector,
      Provider<PrivateScopeModelImpl> privateScopeModelProvider,
      Provider<FileTransferModelImpl> fileTransferModelProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert privateScopeModelProvider != null;
    this.privateScopeModelProvider = privateScopeModelProvider;
    assert fileTransferModelProvider != null;
    this.fileTransferModelProvider = fileTransferModelProvider;
  }

  @Override
  public void injectMembers(SharePrivateVideoPresenterImpl instance) {
    // A null instance is refused before any provider is asked, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // These are plain field writes. They compile only because the presenter's fields are
    // package-private and this class shares its package.
    instance.privateScopeModel = privateScopeModelProvider.get();
    instance.fileTransferModel = fileTransferModelProvider.get();
  }

  public static MembersInjector<SharePrivateVideoPresenterImpl> create(MembersInjector<BasePresenter<BaseView, SharePrivateVideoModelImpl>> supertypeInjector,
      Provider<PrivateScopeModelImpl> privateScopeModelProvider,
      Provider<FileTransferModelImpl> fileTransferModelProvider) {
    return new SharePrivateVideoPresenterImplMembersInjector(supertypeInjector, privateScopeModelProvider, fileTransferModelProvider);
  }
}
