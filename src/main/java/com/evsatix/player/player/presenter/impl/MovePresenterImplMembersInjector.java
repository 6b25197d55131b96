/*
 * Fills the move presenter's injected fields: the base presenter's fields first, then the video
 * list model and video model, each from its own provider. It runs after construction, so these
 * fields are null inside the constructor and set only once injectMembers returns.
 */
package com.evsatix.player.player.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.player.models.impl.MoveModelImpl;
import com.evsatix.player.player.models.impl.VideoListModelImpl;
import com.evsatix.player.player.models.impl.VideoModelImpl;
import com.evsatix.player.player.views.PlayFolderListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovePresenterImplMembersInjector implements MembersInjector<MovePresenterImpl> {
  private final MembersInjector<BasePresenter<PlayFolderListView, MoveModelImpl>> supertypeInjector;
  private final Provider<VideoListModelImpl> videoListModelProvider;
  private final Provider<VideoModelImpl> videoModelProvider;

  public MovePresenterImplMembersInjector(
      MembersInjector<BasePresenter<PlayFolderListView, MoveModelImpl>> supertypeInjector,
      Provider<VideoListModelImpl> videoListModelProvider, Provider<VideoModelImpl> videoModelProvider) {
    // Assertions are checked only when enabled at runtime; otherwise a null provider is stored and
    // fails at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert videoListModelProvider != null;
    this.videoListModelProvider = videoListModelProvider;
    assert videoModelProvider != null;
    this.videoModelProvider = videoModelProvider;
  }

  @Override
  public void injectMembers(MovePresenterImpl instance) {
    // A null instance throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go first so inherited state is in place before the subclass fields.
    supertypeInjector.injectMembers(instance);
    instance.videoListModel = videoListModelProvider.get();
    instance.videoModel = videoModelProvider.get();
  }

  public static MembersInjector<MovePresenterImpl> create(
      MembersInjector<BasePresenter<PlayFolderListView, MoveModelImpl>> supertypeInjector,
      Provider<VideoListModelImpl> videoListModelProvider, Provider<VideoModelImpl> videoModelProvider) {
    return new MovePresenterImplMembersInjector(supertypeInjector, videoListModelProvider, videoModelProvider);
  }
}
