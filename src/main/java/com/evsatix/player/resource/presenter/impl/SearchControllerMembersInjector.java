/*
 * Sets the injected fields of a SearchController after its constructor has run. The supertype
 * injector handles BasePresenter's fields, then searchWebModel and downloadTaskModel are each
 * taken from their own provider. SearchController.searchResources calls searchWebModel, so a
 * controller used before this injector has run would fail on that call.
 */
package com.evsatix.player.resource.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.own.models.impl.DownloadTaskModelImpl;
import com.evsatix.player.resource.data.SearchModel;
import com.evsatix.player.resource.data.remote.SearchWebModelImpl;
import com.evsatix.player.resource.presenter2.SearchController;
import com.evsatix.player.resource.views.SearchView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SearchController's fields: first those of BasePresenter, then the web search and download
 * models.
 */
public final class SearchControllerMembersInjector implements MembersInjector<SearchController> {

  /**
   * Typed on BasePresenter<SearchView, SearchModel>, so it touches only base-class fields and none
   * of SearchController's own.
   */
  private final MembersInjector<BasePresenter<SearchView, SearchModel>> supertypeInjector;

  private final Provider<SearchWebModelImpl> searchWebModelProvider;

  private final Provider<DownloadTaskModelImpl> downloadTaskModelProvider;

  public SearchControllerMembersInjector(
      MembersInjector<BasePresenter<SearchView, SearchModel>> supertypeInjector,
      Provider<SearchWebModelImpl> searchWebModelProvider,
      Provider<DownloadTaskModelImpl> downloadTaskModelProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert searchWebModelProvider != null;
    this.searchWebModelProvider = searchWebModelProvider;
    assert downloadTaskModelProvider != null;
    this.downloadTaskModelProvider = downloadTaskModelProvider;
  }

  @Override
  public void injectMembers(SearchController instance) {
    // Rejects null up front, so no provider is called for an instance that cannot receive its
    // fields.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base presenter's fields are set before the subclass's, in the same order constructors
    // run.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() on both providers once; the models are new or shared depending on
    // how the providers are scoped.
    instance.searchWebModel = searchWebModelProvider.get();
    instance.downloadTaskModel = downloadTaskModelProvider.get();
  }

  public static MembersInjector<SearchController> create(
      MembersInjector<BasePresenter<SearchView, SearchModel>> supertypeInjector,
      Provider<SearchWebModelImpl> searchWebModelProvider,
      Provider<DownloadTaskModelImpl> downloadTaskModelProvider) {
    return new SearchControllerMembersInjector(supertypeInjector, searchWebModelProvider, downloadTaskModelProvider);
  }
}
