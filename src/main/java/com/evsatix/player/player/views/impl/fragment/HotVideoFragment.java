/*
 * Shows a paged, pull-to-refresh list of hot videos with follow, detail, play and download
 * actions. initViews sets up the list, its spacing and the refresh widgets. loadData first fills
 * the list from cached JSON and then asks the presenter for page 1. The presenter answers through
 * showHotVideos, showMessage and showError. The page counter and the isRefreshing and
 * isLoadingMore flags are shared fields: the separate handler classes set them before calling the
 * presenter, and updateLoadState clears them when results arrive. An item click opens a detail
 * dialog whose listener calls back here to play or download, and downloads wait on the storage
 * permission and a mobile-network check.
 */
package com.evsatix.player.player.views.impl.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.umeng.b.g_2;
import com.v.player.R;
import com.evsatix.common.util.DensityUtils;
import com.evsatix.common.util.StringUtils;
import com.evsatix.player.account.views.impl.activity.LoginMainActivity;
import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.bean.HotVideoBean;
import com.evsatix.player.bean.HotVideoBeanResult;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.SearchVideoDownloadBean;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.own.models.db.entity.DownloadEntity;
import com.evsatix.player.player.navigation.JumpManager;
import com.evsatix.player.player.presenter.HotVideoPresenter;
import com.evsatix.player.player.presenter.impl.HotVideoPresenterImpl;
import com.evsatix.player.player.util.HotVideoCache;
import com.evsatix.player.player.views.HotVideoView;
import com.evsatix.player.player.views.adapter.HotVideoAdapter;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.evsatix.player.utils.DownloadManager;
import com.evsatix.player.utils.NetworkUtils;
import com.evsatix.player.utils.PreferenceUtils;
import com.evsatix.player.utils.json.JsonUtils;
import com.evsatix.player.widget.EmptyRecyclerView;
import com.evsatix.player.widget.WrapLinearLayoutManager;
import com.evsatix.player.widget.itemdecoration.HotUserListSpaceDecoration;
import com.evsatix.player.widget.modialog.MoPlayDetailHUD;
import com.evsatix.player.widget.modialog.MoProgressHUD;
import com.evsatix.player.widget.refresh.RefreshClassicFrameLayout;
import com.evsatix.player.widget.refresh.RefreshFrameLayout;
import com.evsatix.player.widget.refresh.header.MaterialHeader;
import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecyclerViewContainer;
import zed.accountlib.com.manager.AccountManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HotVideoFragment extends BaseFragment<HotVideoPresenter> implements View.OnClickListener, HotVideoView,
        HotVideoAdapter.OnFollowClickListener,
        HotVideoAdapter.OnItemClickListener {

    /**
     * These five fields are filled by the generated view binder and set to null again on unbind.
     */
    @BindView(R.id.erv_hot_video)
    EmptyRecyclerView hotVideoView;
    @BindView(R.id.refresh)
    RefreshClassicFrameLayout refreshView;
    @BindView(R.id.loader_more)
    LoadMoreRecyclerViewContainer loaderMoare;
    @BindView(R.id.error_hot_video_ll)
    LinearLayout emptyHotVideo;
    @BindView(R.id.error_hot_video_btn)
    Button errorHotVideoBtn;

    @Inject
    HotVideoPresenterImpl presenter;

    /**
     * Set by PullRefreshHandler and RetryListener; updateLoadState checks it first, so a refresh
     * in progress takes precedence over a load-more when a result arrives.
     */
    protected boolean isRefreshing;
    protected boolean isLoadingMore;
    protected boolean isVisibleToUser;
    CacheStore cacheManager;
    HotVideoAdapter adapter;
    MoProgressHUD progressHud;
    private MoPlayDetailHUD detailHud;
    /**
     * Set together by SearchActionListener.enterDownload and kept here, so startDownload can run
     * again from onRequestPermissionsResult after the user answers the permission prompt.
     */
    SearchVideoDownloadBean selectedDownloadBean;
    SearchVideoBean selectedSearchBean;


    WindowManager windowManager = null;
    /**
     * This is the request code passed to requestPermissions, and onRequestPermissionsResult only
     * reacts to results that carry it.
     */
    int permissionRequestCode = 1;
    /**
     * This is the next page to request. It starts at 1, goes up by one for each non-empty result
     * in showHotVideos, and is reset to 1 by a pull refresh and by the error button.
     */
    int page = 1;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
        } else {
            this.isVisibleToUser = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static HotVideoFragment newInstance() {
        return new HotVideoFragment();
    }

    @Override
    protected void injectDependencies() {
        fragmentComponent.inject(this);
        // The rest of this class and the helper handler classes call the presenter through
        // basePresenter, so it is assigned from the injected instance here.
        this.basePresenter = presenter;
    }

    @Override
    protected View createView(Bundle state, LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_hot_video, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The receiver registered here is unregistered in onDestroy.
        registerAccountReceiver();
        cacheManager = CacheStore.getInstance(getActivity());
        this.progressHud = new MoProgressHUD(this.getContext());
        this.detailHud = new MoPlayDetailHUD(this.getContext());
        // Item animations are turned off, so list replacements and follow-status redraws happen in
        // place.
        hotVideoView.setItemAnimator(null);
        hotVideoView.setLayoutManager(new WrapLinearLayoutManager(getContext()));
        this.adapter = new HotVideoAdapter(this.getContext(), new ArrayList<HotVideoBean>());
        this.adapter.setOnFollowClickListener(this);
        this.adapter.setOnItemClickListener(this);
        hotVideoView.setAdapter(this.adapter);

        windowManager = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // item spacing is 1/64 of the screen height
        int divider = (int) (metrics.heightPixels * 0.015625);
        // For example, a 1920-pixel-high screen gives 30 pixels of spacing, and a 1000-pixel one
        // gives 15 because the cast truncates 15.625.
        hotVideoView.addItemDecoration(new HotUserListSpaceDecoration(divider));
        setupRefresh();
    }

    private void setupRefresh() {
        refreshView.setResistance(2.2f);
        refreshView.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshView.setDurationToClose(200);
        refreshView.setPullToRefresh(false);

        refreshView.setLoadingMinTime(2000);// 最少刷新时间(这个时间包含下拉判断时间)
        refreshView.setKeepHeaderWhenRefresh(true);// 如果有的话,刷新时保持头部在上面
        loaderMoare.useDefaultFooter();
        refreshView.setPinContent(true);
        // header
        final MaterialHeader header = new MaterialHeader(this.getContext());
        header.setColorSchemeColors(getResources().getIntArray(R.array.google_colors));
        header.setLayoutParams(new RefreshFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setPadding(0, DensityUtils.dp2px(15.0f), 0,
                DensityUtils.dp2px(10.0f));

        refreshView.setHeaderView(header);
        refreshView.addPtrUIHandler(header);

        // The pull and load-more handlers hold this fragment and write its page and flags directly
        // before calling the presenter.
        refreshView.setPtrHandler(new PullRefreshHandler(this));

        loaderMoare.setLoadMoreHandler(new LoadMoreHandler(this));

        // Before the first layout this starts no refresh: loadData makes the first load.
        refreshView.autoRefresh(false);

        // The load-more footer stays hidden until the list has items; loadCachedData and
        // updateLoadState show it again.
        this.adapter.hideLoadMoreView();
    }

    @Override
    public void onResume() {
        super.onResume();
        g_2.a("视频推荐列表页");
    }

    @Override
    public void onPause() {
        super.onPause();
        g_2.b("视频推荐列表页");
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Cached results are shown first. The network request below passes false for load-more, so
        // its answer replaces them through replaceAll.
        loadCachedData();

        basePresenter.loadHotVideosWithActivity(new WeakReference<Activity>(getActivity()), cacheManager, page, false);
    }


    @Override
    public void showHotVideos(List<HotVideoBean> data, boolean isLoadMoreShow) {
        if (data != null && !data.isEmpty()) {
            page++;
            emptyHotVideo.setVisibility(View.GONE);
            hotVideoView.setVisibility(View.VISIBLE);
            if (isLoadMoreShow) {
                this.adapter.addAll(data);
            } else {
                this.adapter.replaceAll(data);
                if (adapter.getBasicItemCount() > 0) {
                    hotVideoView.scrollToPosition(0);
                }
            }

            // If the adapter still holds no items after taking a non-empty page, the next page is
            // requested at once as a load-more.
            if (adapter.getBasicItemCount() == 0) {
                isLoadingMore = true;
                basePresenter.loadHotVideosWithActivity(new WeakReference<Activity>(getActivity()), cacheManager, page, true);
            }
        } else {
            // An empty load-more result leaves the current list on screen. Only an empty
            // first-page result shows the error panel and enables its retry button again.
            if (!isLoadMoreShow) {
                emptyHotVideo.setVisibility(View.VISIBLE);
                errorHotVideoBtn.setEnabled(true);
                hotVideoView.setVisibility(View.GONE);
            }
        }

        // This runs for empty and non-empty results alike, so the flags and footer are always
        // settled after a response.
        updateLoadState(data);
    }


    @Override
    public void showLoading() {
        // progressHud is only created in initViews, so a call that arrives before that does
        // nothing.
        if (this.progressHud != null) {
            this.progressHud.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (this.progressHud != null) {
            this.progressHud.dismiss();
        }
    }

    /**
     * This is treated as a failed load: the error panel appears only when nothing is listed, and
     * the footer is put into its error state.
     */
    @Override
    public void showMessage(String message) {
        if (adapter.getList() == null || adapter.getList().isEmpty()) {
            emptyHotVideo.setVisibility(View.VISIBLE);
            errorHotVideoBtn.setEnabled(true);
            hotVideoView.setVisibility(View.GONE);
        }

        // In the error state the footer's retry goes to the RetryListener set in bindListeners.
        loaderMoare.loadMoreError(0, null);

        if (adapter.getBasicItemCount() <= 0) {
            this.adapter.hideLoadMoreView();
        } else {
            this.adapter.showLoadMoreView();
        }
    }

    /**
     * The new follow status is applied to every item by that user. The list is only redrawn if
     * something matched.
     */
    @Override
    public void showError(String userId, int followStatus) {
        if (adapter.getList() != null) {
            boolean changed = false;
            for (int i = 0; i < adapter.getList().size(); i++) {
                HotVideoBean bean = (HotVideoBean) adapter.getList().get(i);
                // Because the comparison calls userId.equals, a bean with a null user id never
                // matches and does not throw. An empty userId matches nothing.
                if (StringUtils.isNotEmpty(userId) && userId.equals(bean.getUserId())) {
                    bean.setIsFollowed(followStatus);
                    changed = true;
                }
            }
            if (changed) {
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected void bindListeners() {
        super.bindListeners();
        errorHotVideoBtn.setOnClickListener(this);
        loaderMoare.setOnErrorloadRetryListener(new RetryListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.error_hot_video_btn:
                // Without a network the click does nothing and the button stays enabled. Otherwise
                // the button is disabled, and the empty-result branches of showHotVideos and
                // showMessage enable it again.
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    page = 1;
                    errorHotVideoBtn.setEnabled(false);
                    basePresenter.loadHotVideos(cacheManager, page, false);
                }
                break;
        }
    }

    /**
     * Clears whichever request flag is set, closes the refresh header after a refresh, and then
     * decides whether the load-more footer is shown.
     */
    private void updateLoadState(List<HotVideoBean> data) {
        if (isRefreshing) {
            isRefreshing = false;
            refreshView.refreshComplete();
        } else {
            if (isLoadingMore) {
                isLoadingMore = false;
            }
        }
        // Both arguments depend only on whether data is empty: for null or empty data the first is
        // true and the second false, and otherwise the reverse.
        loaderMoare.loadMoreFinish(data == null || data.isEmpty(),
                data == null || (data != null && data.size() <= 0) ? false : true);

        int size = adapter.getBasicItemCount();

        if (size <= 0) {
            adapter.hideLoadMoreView();
        } else {
            // The condition comes down to data being null or empty. For example, an empty page
            // after 3 listed items hides the footer with no tip, while after 12 items it also
            // shows the no-more-data toast.
            if (data == null || data.isEmpty() ||
                    (data == null || (data != null && data.size() <= 0))) {
                adapter.hideLoadMoreView();
                if (size >= 5) {
                    Toast.makeText(getContext(), getString(R.string.no_more_data_tip), Toast.LENGTH_SHORT).show();
                }
            } else {
                adapter.showLoadMoreView();
            }
        }
    }

    /**
     * Does nothing if the cache has no string under HotVideoBean.HOTVIDEO, the string is empty, or
     * parsing gives a null result or null resources. Otherwise it replaces the list and resets
     * HotVideoCache with the same videos.
     */
    private void loadCachedData() {
        if (cacheManager != null) {
            String hotVideoResult = cacheManager.getAsString(HotVideoBean.HOTVIDEO);
            if (StringUtils.isNotEmpty(hotVideoResult)) {
                HotVideoBeanResult result = JsonUtils.fromJson(hotVideoResult, HotVideoBeanResult.class);
                if (result != null && result.getResources() != null) {
                    emptyHotVideo.setVisibility(View.GONE);
                    hotVideoView.setVisibility(View.VISIBLE);
                    adapter.replaceAll(result.getResources());

                    HotVideoCache.clear();
                    HotVideoCache.addNewVideos(result.getResources());

                    if (adapter.getList() != null && !adapter.getList().isEmpty()) {
                        adapter.showLoadMoreView();
                    }
                }
            }
        }
    }

    @Override
    public void onFollowClick(HotVideoBean data) {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            // A user who is not logged in is sent to the login screen, and the follow is not
            // retried after login. No item changes locally here.
            if (!AccountManager.getInstance().isLoggedIn()) {
                startActivity(new Intent(getContext(), LoginMainActivity.class));
            } else {
                if (StringUtils.isNotEmpty(data.getUserId())) {
                    basePresenter.followUser(data.getUserId(), Integer.valueOf(SearchVideoBean.USER_FOLLOWED));
                }
            }
        }
    }

    @Override
    public void onItemClick(HotVideoBean data) {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            // Web-activity items open their page URL. Any other item opens the detail dialog with
            // a SearchActionListener bound to that item, whose callbacks come back here to play or
            // download.
            if (data.getDataType() == HotVideoBean.DATATYPE_ACVITITY_WEB) {
                JumpManager.openWebPage(this.getContext(), data.getPmtUrl());
            } else {
                detailHud.show(data.getVideoId(), 2, SearchVideoBean.LOCATION_USERSPACE,
                        new SearchActionListener(this, data), false);
            }
        }
    }

    /**
     * Needs both selections from enterDownload and skips a file that DownloadManager already has a
     * task for. The Wi-Fi-only preference defaults to true, so on a mobile network with the
     * setting unset the user is asked first and the dialog's listeners decide. Otherwise a
     * DownloadEntity is built from both beans and queued.
     */
    final void startDownload() {
        if (this.selectedDownloadBean != null
                && this.selectedSearchBean != null
                && !DownloadManager.hasTask(selectedDownloadBean.getDestFileId())) {
            if (PreferenceUtils.getBoolean(getContext(), "config", "only_download_by_wifi", true)
                    && NetworkUtils.getNetworkType(getContext()) == NetworkUtils.NetworkType.NET_MOBILE) {
                this.progressHud.showTwoButton(getString(R.string.download__task_continue_bymobile),
                        getString(R.string.download__task_cancel), new CancelMobileDownloadListener(this),
                        getString(R.string.download__task_continue), new ConfirmMobileDownloadListener(this));
            } else {
                DownloadEntity entity = new DownloadEntity();
                entity.setUrl(selectedDownloadBean.getUrl());
                entity.setFileName(selectedDownloadBean.getDestFileName());
                entity.setFileSize(selectedDownloadBean.getFileSize());
                entity.setDestFileId(selectedDownloadBean.getDestFileId());
                entity.setFileId(selectedSearchBean.getFileId());
                entity.setImgUrl(selectedSearchBean.getImgUrl());
                DownloadManager.getInstance().addTask(entity, 0);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.permissionRequestCode) {
            // The download starts only if the first grant result is granted and a fresh permission
            // check also passes; any other outcome shows the no-permission toast.
            if (grantResults != null && grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    DownloadManager.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE", this
                            .getContext())) {
                this.startDownload();
            } else {
                Toast.makeText(getContext(), getString(R.string.no_write_premission), Toast
                        .LENGTH_SHORT).show();
            }
        }
    }

    public void playVideo(final SearchVideoBean searchBean) {
        // A bean with a null or empty play-URL list cannot be played and only shows a toast.
        if (searchBean == null || searchBean.getPlayUrl() == null ||
                searchBean.getPlayUrl().size() <= 0) {
            Toast.makeText(this.getContext(), this.getString(R.string.no_play_resource), Toast
                    .LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this.getContext(), PlayerMainActivity.class);
            intent.putExtra(PlayerMainActivity.VIDEO_EXTRA_KEY, new PlayBean(PlayBean.TYPE_SEARCH, searchBean));
            this.startActivity(intent);
        }
    }


    @Override
    public void onDestroy() {
        // This removes the receiver registered in initViews before the base teardown runs.
        unregisterAccountReceiver();
        super.onDestroy();
    }

    public void registerAccountReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("account_action");
        this.getContext().registerReceiver(this.accountReceiver, intentFilter);
    }

    public void unregisterAccountReceiver() {
        this.getContext().unregisterReceiver(this.accountReceiver);
    }

    /**
     * The receiver is created when the fragment is constructed, so it already exists when
     * initViews registers it.
     */
    private BroadcastReceiver accountReceiver = new AccountChangeReceiver(this);

    @Override
    public boolean handleBackPress() {
        Boolean isSuccess = new Boolean(false);
        if (this.progressHud.isShowing() && this.progressHud.getCanBack()) {
            isSuccess = this.progressHud.onPressBack();
            if (isSuccess) {
                return isSuccess;
            }
        }
        if (this.detailHud.isShowing() && this.detailHud.getCanBack()) {
            isSuccess = this.detailHud.onPressBack();
            if (isSuccess) {
                return isSuccess;
            }
        }
        return super.handleBackPress();
    }
}
