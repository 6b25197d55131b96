/*
 * Wires the fragment-side object graph in the pattern Dagger uses: model providers feed presenter
 * factories, presenter providers feed fragment member injectors, and each inject method hands its
 * target to the matching injector. All providers and injectors are built once, in initialize
 * during construction, and are kept in fields for the life of the component. No provider is
 * wrapped in a caching provider, so every injection asks the factories again; model factories such
 * as AccountInfoModelImplFactory return a new object on each get(). Several model providers are
 * passed to more than one presenter, so changing one of them affects every presenter that takes
 * it.
 */
package com.evsatix.player.component;

import com.evsatix.player.own.models.impl.AccountInfoModelImpl;
import com.evsatix.player.own.models.impl.AccountInfoModelImplFactory;
import com.evsatix.player.own.models.impl.DownloadTaskModelImpl;
import com.evsatix.player.own.models.impl.DownloadTaskModelImplFactory;
import com.evsatix.player.own.presenter.impl.CenterPresenter;
import com.evsatix.player.own.presenter.impl.CenterPresenterFactory;
import com.evsatix.player.own.views.impl.fragment.CenterFragment;
import com.evsatix.player.own.views.impl.fragment.CenterFragmentInjector;
import com.evsatix.player.player.models.impl.UserSpaceManager;
import com.evsatix.player.player.models.impl.UserSpaceManagerFactory;
import com.evsatix.player.player.presenter.impl.HotVideoPresenterImpl;
import com.evsatix.player.player.presenter.impl.HotVideoPresenterImplFactory;
import com.evsatix.player.player.presenter.impl.HotVideoPresenterImplMembersInjector;
import com.evsatix.player.player.views.impl.fragment.HotVideoFragment;
import com.evsatix.player.player.views.impl.fragment.HotVideoFragmentMembersInjector;
import com.evsatix.player.resource.data.remote.PageResourceModelAltImpl;
import com.evsatix.player.resource.data.remote.PageResourceModelFactory;
import com.evsatix.player.resource.data.remote.PageResourceModelImpl;
import com.evsatix.player.resource.data.remote.PageResourceModelImplFactory;
import com.evsatix.player.resource.data.remote.ResourceModelFactory;
import com.evsatix.player.resource.data.remote.ResourceRemoteModel;
import com.evsatix.player.resource.data.remote.SearchModelFactory;
import com.evsatix.player.resource.data.remote.SearchModelImpl;
import com.evsatix.player.resource.data.remote.SearchWebModelFactory;
import com.evsatix.player.resource.data.remote.SearchWebModelImpl;
import com.evsatix.player.resource.data.remote.UserResourceModelImpl;
import com.evsatix.player.resource.data.remote.UserResourceModelImplFactory;
import com.evsatix.player.resource.data.remote.WebNavigationModelFactory;
import com.evsatix.player.resource.data.remote.WebNavigationModelImpl;
import com.evsatix.player.resource.presenter.impl.HotUserPresenterImplFactory;
import com.evsatix.player.resource.presenter.impl.HotUserPresenterImplMembersInjector;
import com.evsatix.player.resource.presenter.impl.ResourceInfoPresenterImplFactory;
import com.evsatix.player.resource.presenter.impl.SearchControllerFactory;
import com.evsatix.player.resource.presenter.impl.SearchControllerMembersInjector;
import com.evsatix.player.resource.presenter.impl.SearchPresenterImpl;
import com.evsatix.player.resource.presenter.impl.SearchPresenterImplFactory;
import com.evsatix.player.resource.presenter.impl.UserSpacePresenterImplFactory;
import com.evsatix.player.resource.presenter.impl.UserSpacePresenterImplMembersInjector;
import com.evsatix.player.resource.presenter.impl.ResourceInfoPresenterImpl;
import com.evsatix.player.resource.presenter2.HotUserPresenterImpl;
import com.evsatix.player.resource.presenter2.SearchController;
import com.evsatix.player.resource.presenter2.UserSpacePresenterImpl;
import com.evsatix.player.resource.views.adapter.SearchHistoryAdapter;
import com.evsatix.player.resource.views.adapter.SearchHistoryAdapterMembersInjector;
import com.evsatix.player.resource.views.impl.fragment.HotUserFragment;
import com.evsatix.player.resource.views.impl.fragment.HotUserFragmentMembersInjector;
import com.evsatix.player.resource.views.impl.fragment.SearchFragment;
import com.evsatix.player.resource.views.impl.fragment.SearchFragmentMembersInjector;
import com.evsatix.player.resource.views.impl.fragment.UserStationFragment;
import com.evsatix.player.resource.views.impl.fragment.UserStationFragmentMembersInjector;
import com.evsatix.player.resource.views.impl.fragment.WebNaviFragment;
import com.evsatix.player.resource.views.impl.fragment.WebNaviFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * These fields are set only in initialize and are read by the inject methods. Each holds either
   * a Provider, asked for a value on every injection, or a MembersInjector, which writes fields
   * into an object that already exists.
   */
  private Provider<AccountInfoModelImpl> accountInfoModelProvider;

  private Provider<CenterPresenter> centerPresenterProvider;

  private MembersInjector<CenterFragment> centerFragmentInjector;

  /**
   * Used twice: as the argument of the hot-video presenter factory and as the last argument of the
   * user-space presenter members injector.
   */
  private Provider<UserSpaceManager> userSpaceManagerProvider;

  /**
   * The hot-video, hot-user and user-space presenter members injectors all receive this same
   * provider.
   */
  private Provider<PageResourceModelImpl> pageResourceModelImplProvider;

  private MembersInjector<HotVideoPresenterImpl> hotVideoPresenterMembersInjector;

  private Provider<HotVideoPresenterImpl> hotVideoPresenterProvider;

  private MembersInjector<HotVideoFragment> hotVideoFragmentInjector;

  private Provider<UserResourceModelImpl> userResourceModelProvider;

  private MembersInjector<HotUserPresenterImpl> hotUserPresenterMembersInjector;

  private Provider<HotUserPresenterImpl> hotUserPresenterProvider;

  private MembersInjector<HotUserFragment> hotUserFragmentInjector;

  /**
   * Shared by the search presenter factory and the search controller factory.
   */
  private Provider<SearchModelImpl> searchModelProvider;

  private Provider<SearchPresenterImpl> searchPresenterProvider;

  private MembersInjector<SearchFragment> searchFragmentInjector;

  /**
   * Passed both to the user-space presenter members injector and to that presenter's factory.
   */
  private Provider<PageResourceModelAltImpl> pageResourceModelAltImplProvider;

  private Provider<ResourceRemoteModel> resourceRemoteModelProvider;

  private MembersInjector<UserSpacePresenterImpl> userSpacePresenterMembersInjector;

  private Provider<UserSpacePresenterImpl> userSpacePresenterProvider;

  private MembersInjector<UserStationFragment> userStationFragmentInjector;

  private Provider<WebNavigationModelImpl> webNavigationModelProvider;

  private Provider<ResourceInfoPresenterImpl> resourceInfoPresenterProvider;

  private MembersInjector<WebNaviFragment> webNaviFragmentInjector;

  private Provider<SearchWebModelImpl> searchWebModelProvider;

  private Provider<DownloadTaskModelImpl> downloadTaskModelProvider;

  private MembersInjector<SearchController> searchControllerMembersInjector;

  private Provider<SearchController> searchControllerProvider;

  /**
   * Injects SearchHistoryAdapter, the only target of this component that is not a fragment.
   */
  private MembersInjector<SearchHistoryAdapter> searchHistoryAdapterInjector;

  /**
   * The constructor is private, so instances come only from Builder.build(), which always passes a
   * non-null builder. The assert runs only when assertions are enabled.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Builder has no settings, so builder().build() and create() give the same kind of component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call runs initialize again and returns a separate component with its own providers and
   * injectors.
   */
  public static FragmentComponent create() {
    return builder().build();
  }

  /**
   * Each model provider is assigned before the presenter factory that takes it, and each presenter
   * provider before the fragment injector that takes it.
   */
  private void initialize(final Builder builder) {
    // noOp() means the model has no fields of its own to inject, so the factory's injector step
    // does nothing.
    this.accountInfoModelProvider = AccountInfoModelImplFactory.create(MembersInjectors.noOp());
    this.centerPresenterProvider =
        CenterPresenterFactory.create(MembersInjectors.noOp(), accountInfoModelProvider);
    this.centerFragmentInjector =
        CenterFragmentInjector.create(MembersInjectors.noOp(), centerPresenterProvider);
    this.userSpaceManagerProvider = UserSpaceManagerFactory.create(MembersInjectors.noOp());
    this.pageResourceModelImplProvider = PageResourceModelImplFactory.create(MembersInjectors.noOp());
    // The hot-video presenter gets two inputs. This members injector carries the page-resource
    // model provider. The factory below receives both that injector and the user-space manager
    // provider.
    this.hotVideoPresenterMembersInjector =
        HotVideoPresenterImplMembersInjector.create(MembersInjectors.noOp(), pageResourceModelImplProvider);
    this.hotVideoPresenterProvider =
        HotVideoPresenterImplFactory.create(hotVideoPresenterMembersInjector, userSpaceManagerProvider);
    this.hotVideoFragmentInjector =
        HotVideoFragmentMembersInjector.create(MembersInjectors.noOp(), hotVideoPresenterProvider);
    this.userResourceModelProvider = UserResourceModelImplFactory.create(MembersInjectors.noOp());
    // Same split as the hot-video presenter: the page-resource model goes through the members
    // injector, and the user-resource model goes to the factory.
    this.hotUserPresenterMembersInjector =
        HotUserPresenterImplMembersInjector.create(MembersInjectors.noOp(), pageResourceModelImplProvider);
    this.hotUserPresenterProvider =
        HotUserPresenterImplFactory.create(hotUserPresenterMembersInjector, userResourceModelProvider);
    this.hotUserFragmentInjector =
        HotUserFragmentMembersInjector.create(MembersInjectors.noOp(), hotUserPresenterProvider);
    this.searchModelProvider = SearchModelFactory.create(MembersInjectors.noOp());
    this.searchPresenterProvider =
        SearchPresenterImplFactory.create(MembersInjectors.noOp(), searchModelProvider);
    this.searchFragmentInjector =
        SearchFragmentMembersInjector.create(MembersInjectors.noOp(), searchPresenterProvider);
    this.pageResourceModelAltImplProvider = PageResourceModelFactory.create(MembersInjectors.noOp());
    this.resourceRemoteModelProvider = ResourceModelFactory.create(MembersInjectors.noOp());
    // The argument order must match UserSpacePresenterImplMembersInjector.create, as in the
    // activity component's user-space wiring.
    this.userSpacePresenterMembersInjector =
        UserSpacePresenterImplMembersInjector.create(
            MembersInjectors.noOp(),
            pageResourceModelAltImplProvider,
            resourceRemoteModelProvider,
            pageResourceModelImplProvider,
            userSpaceManagerProvider);
    // The factory is given the members injector built just above, together with the alt
    // page-resource model provider.
    this.userSpacePresenterProvider =
        UserSpacePresenterImplFactory.create(
            userSpacePresenterMembersInjector, pageResourceModelAltImplProvider);
    this.userStationFragmentInjector =
        UserStationFragmentMembersInjector.create(MembersInjectors.noOp(), userSpacePresenterProvider);
    this.webNavigationModelProvider = WebNavigationModelFactory.create(MembersInjectors.noOp());
    this.resourceInfoPresenterProvider =
        ResourceInfoPresenterImplFactory.create(MembersInjectors.noOp(), webNavigationModelProvider);
    this.webNaviFragmentInjector =
        WebNaviFragmentMembersInjector.create(MembersInjectors.noOp(), resourceInfoPresenterProvider);
    this.searchWebModelProvider = SearchWebModelFactory.create(MembersInjectors.noOp());
    this.downloadTaskModelProvider = DownloadTaskModelImplFactory.create(MembersInjectors.noOp());
    // The search controller receives the web-search and download-task models through its members
    // injector. Its factory takes the same search model provider that the search presenter uses.
    this.searchControllerMembersInjector =
        SearchControllerMembersInjector.create(
            MembersInjectors.noOp(), searchWebModelProvider, downloadTaskModelProvider);
    this.searchControllerProvider =
        SearchControllerFactory.create(searchControllerMembersInjector, searchModelProvider);
    // Unlike every other injector created here, this create call takes no supertype injector, only
    // the controller provider.
    this.searchHistoryAdapterInjector = SearchHistoryAdapterMembersInjector.create(searchControllerProvider);
  }

  @Override
  public void inject(CenterFragment fragment) {
    // Each inject method only delegates to its injector. A second call on the same fragment runs
    // that injector again and asks the providers again.
    centerFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HotVideoFragment fragment) {
    hotVideoFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HotUserFragment fragment) {
    hotUserFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchFragment fragment) {
    searchFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UserStationFragment fragment) {
    userStationFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WebNaviFragment fragment) {
    webNaviFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchHistoryAdapter adapter) {
    searchHistoryAdapterInjector.injectMembers(adapter);
  }

  /**
   * The builder carries no modules and no state; it exists only for the builder().build() form.
   */
  public static final class Builder {
    private Builder() {
    }

    public FragmentComponent build() {
      return new DaggerFragmentComponent(this);
    }
  }
}
