/*
 * Fills the fields of a hot video details presenter that Dagger injects after construction. It
 * first runs the BasePresenter injector, then sets the user space manager, follow model and
 * download task model, each taken from its own provider at the moment of injection. The factory
 * calls this right after the constructor, so the presenter's methods can rely on these fields only
 * after that.
 */
package com.evsatix.player.player.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.own.models.impl.DownloadTaskModelImpl;
import com.evsatix.player.player.models.impl.UserSpaceManager;
import com.evsatix.player.player.views.SearchView;
import com.evsatix.player.resource.data.remote.PageResourceModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotVideoDetailsPresenterImplMembersInjector implements MembersInjector<HotVideoDetailsPresenterImpl> {
  private final MembersInjector<BasePresenter<SearchView, UserSpaceManager>> supertypeInjector;
  private final Provider<UserSpaceManager> userSpaceManagerProvider;
  private final Provider<PageResourceModelImpl> followModelProvider;
  private final Provider<DownloadTaskModelImpl> downloadTaskModelProvider;

  public HotVideoDetailsPresenterImplMembersInjector(
      MembersInjector<BasePresenter<SearchView, UserSpaceManager>> supertypeInjector,
      Provider<UserSpaceManager> userSpaceManagerProvider, Provider<PageResourceModelImpl> followModelProvider,
      Provider<DownloadTaskModelImpl> downloadTaskModelProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userSpaceManagerProvider != null;
    this.userSpaceManagerProvider = userSpaceManagerProvider;
    assert followModelProvider != null;
    this.followModelProvider = followModelProvider;
    assert downloadTaskModelProvider != null;
    this.downloadTaskModelProvider = downloadTaskModelProvider;
  }

  @Override
  public void injectMembers(HotVideoDetailsPresenterImpl instance) {
    // Fails fast with a named message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base presenter's fields are filled first, so the inherited state is already in place
    // when the subclass fields are set.
    supertypeInjector.injectMembers(instance);
    // This is a second UserSpaceManager reference next to the model passed to the constructor;
    // whether both are the same object depends on the provider's scope.
    instance.userSpaceManager = userSpaceManagerProvider.get();
    instance.followModel = followModelProvider.get();
    instance.downloadTaskModel = downloadTaskModelProvider.get();
  }

  public static MembersInjector<HotVideoDetailsPresenterImpl> create(
      MembersInjector<BasePresenter<SearchView, UserSpaceManager>> supertypeInjector,
      Provider<UserSpaceManager> userSpaceManagerProvider, Provider<PageResourceModelImpl> followModelProvider,
      Provider<DownloadTaskModelImpl> downloadTaskModelProvider) {
    return new HotVideoDetailsPresenterImplMembersInjector(supertypeInjector, userSpaceManagerProvider,
        followModelProvider, downloadTaskModelProvider);
  }
}
