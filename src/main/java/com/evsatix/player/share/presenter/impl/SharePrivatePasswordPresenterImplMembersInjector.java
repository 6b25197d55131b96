/*
 * Completes a SharePrivatePasswordPresenterImpl after its constructor has run, taking one object
 * from each provider per injectMembers() call. A factory given this injector calls it on every
 * presenter it creates, so its callers receive objects with passwordModel and settingModel set.
 * Nothing is cached here, so whether two presenters share these models depends only on how the
 * providers are scoped. The three dependencies are fixed at construction.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.own.models.impl.PrivateScopePasswordModelImpl;
import com.evsatix.player.own.models.impl.PrivateScopeSettingModelImpl;
import com.evsatix.player.share.models.impl.SharePrivatePasswordModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SharePrivatePasswordPresenterImpl's fields: first those of BasePresenter, then its own.
 */
public final class SharePrivatePasswordPresenterImplMembersInjector implements MembersInjector<SharePrivatePasswordPresenterImpl> {
  /**
   * Handles the fields BasePresenter declares for this BaseView and SharePrivatePasswordModelImpl
   * pairing. The two providers below would leave that inherited part unset.
   */
  private final MembersInjector<BasePresenter<BaseView, SharePrivatePasswordModelImpl>> supertypeInjector;

  private final Provider<PrivateScopePasswordModelImpl> passwordModelProvider;

  private final Provider<PrivateScopeSettingModelImpl> settingModelProvider;

  public SharePrivatePasswordPresenterImplMembersInjector(MembersInjector<BasePresenter<BaseView, SharePrivatePasswordModelImpl>> supertypeInjector,
      Provider<PrivateScopePasswordModelImpl> passwordModelProvider,
      Provider<PrivateScopeSettingModelImpl> settingModelProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert passwordModelProvider != null;
    this.passwordModelProvider = passwordModelProvider;
    assert settingModelProvider != null;
    this.settingModelProvider = settingModelProvider;
  }

  @Override
  public void injectMembers(SharePrivatePasswordPresenterImpl instance) {
    // Failing fast with a message keeps a null argument from reaching the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Direct assignment compiles because the presenter's fields are package-private and this class
    // is in the same package.
    instance.passwordModel = passwordModelProvider.get();
    instance.settingModel = settingModelProvider.get();
  }

  public static MembersInjector<SharePrivatePasswordPresenterImpl> create(MembersInjector<BasePresenter<BaseView, SharePrivatePasswordModelImpl>> supertypeInjector,
      Provider<PrivateScopePasswordModelImpl> passwordModelProvider,
      Provider<PrivateScopeSettingModelImpl> settingModelProvider) {
    return new SharePrivatePasswordPresenterImplMembersInjector(supertypeInjector, passwordModelProvider, settingModelProvider);
  }
}
