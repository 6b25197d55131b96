/*
 * Fills the play list detail presenter's injected fields after construction: first the base
 * presenter's through the supertype injector, then videoListModel from its provider. Until this
 * runs, loadFolders and deleteFolders would reach a null videoListModel.
 */
package com.evsatix.player.player.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.player.models.impl.VideoListModelImpl;
import com.evsatix.player.player.models.impl.VideoModelImpl;
import com.evsatix.player.player.views.PlayFolderListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayListDetailPresenterImplMembersInjector implements MembersInjector<PlayListDetailPresenterImpl> {
  private final MembersInjector<BasePresenter<PlayFolderListView, VideoModelImpl>> supertypeInjector;
  private final Provider<VideoListModelImpl> videoListModelProvider;

  public PlayListDetailPresenterImplMembersInjector(
      MembersInjector<BasePresenter<PlayFolderListView, VideoModelImpl>> supertypeInjector,
      Provider<VideoListModelImpl> videoListModelProvider) {
    // Assertions only check with assertions enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert videoListModelProvider != null;
    this.videoListModelProvider = videoListModelProvider;
  }

  @Override
  public void injectMembers(PlayListDetailPresenterImpl instance) {
    // A null instance throws before either injector step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Taken from the provider once per injected presenter; sharing between presenters depends on
    // the provider's scope.
    instance.videoListModel = videoListModelProvider.get();
  }

  public static MembersInjector<PlayListDetailPresenterImpl> create(
      MembersInjector<BasePresenter<PlayFolderListView, VideoModelImpl>> supertypeInjector,
      Provider<VideoListModelImpl> videoListModelProvider) {
    return new PlayListDetailPresenterImplMembersInjector(supertypeInjector, videoListModelProvider);
  }
}
