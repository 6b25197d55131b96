/*
 * Gives each ShareSelectPresenterImpl its FileTransferModelImpl once the object exists. The
 * presenter's sendFiles() calls that model, so a presenter that skipped this step would throw
 * NullPointerException there. The provider is asked on every injectMembers() call, so presenters
 * share a transfer model only if the provider returns the same object.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.share.models.impl.FileTransferModelImpl;
import com.evsatix.player.share.models.impl.ShareSelectModelImpl;
import com.evsatix.player.share.views.ShareSelectView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ShareSelectPresenterImpl's fields: first those of BasePresenter, then its own.
 */
public final class ShareSelectPresenterImplMembersInjector implements MembersInjector<ShareSelectPresenterImpl> {
  /**
   * Typed on ShareSelectView rather than BaseView, matching the presenter's superclass parameters,
   * so it fills the inherited fields for that exact pairing.
   */
  private final MembersInjector<BasePresenter<ShareSelectView, ShareSelectModelImpl>> supertypeInjector;

  private final Provider<FileTransferModelImpl> fileTransferModelProvider;

  public ShareSelectPresenterImplMembersInjector(MembersInjector<BasePresenter<ShareSelectView, ShareSelectModelImpl>> supertypeInjector,
      Provider<FileTransferModelImpl> fileTransferModelProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert fileTransferModelProvider != null;
    this.fileTransferModelProvider = fileTransferModelProvider;
  }

  @Override
  public void injectMembers(ShareSelectPresenterImpl instance) {
    // Rejects null up front with a readable message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigned directly, which works because the field is package-private and this class is in the
    // same package.
    instance.fileTransferModel = fileTransferModelProvider.get();
  }

  public static MembersInjector<ShareSelectPresenterImpl> create(MembersInjector<BasePresenter<ShareSelectView, ShareSelectModelImpl>> supertypeInjector,
      Provider<FileTransferModelImpl> fileTransferModelProvider) {
    return new ShareSelectPresenterImplMembersInjector(supertypeInjector, fileTransferModelProvider);
  }
}
