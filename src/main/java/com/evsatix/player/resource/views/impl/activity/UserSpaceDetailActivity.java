/*
 * Shows the files of one user space folder in a refreshable, pageable list, and opens playback or
 * queues downloads for a chosen item. initData reads the folder id and title from the intent
 * extras. initViews builds the adapter and the refresh layout with its refresh and load-more
 * handlers, and loadData asks the injected presenter, stored as basePresenter, for page 1. Results
 * come back through the view callbacks: showUserSpaces fills or extends the adapter, and showError
 * reports failure. Both settle the refreshing and loadingMore flags and the empty-view footer.
 * downloadVideo needs currentVideo and downloadBean to be set before it runs.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.v.player.R;
import com.evsatix.common.util.DensityUtils;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.SearchVideoDownloadBean;
import com.evsatix.player.bean.UserSpaceBean;
import com.evsatix.player.own.models.db.entity.DownloadEntity;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.evsatix.player.resource.presenter.UserInfoPresenter;
import com.evsatix.player.resource.presenter2.UserSpacePresenter;
import com.evsatix.player.resource.views.UserSpaceView;
import com.evsatix.player.resource.views.adapter.UserSpaceAdapter;
import com.evsatix.player.utils.DownloadManager;
import com.evsatix.player.utils.NetworkUtils;
import com.evsatix.player.utils.PreferenceUtils;
import com.evsatix.player.widget.modialog.MoPlayDetailHUD;
import com.evsatix.player.widget.modialog.MoProgressHUD;
import com.evsatix.player.widget.refresh.RefreshClassicFrameLayout;
import com.evsatix.player.widget.refresh.RefreshFrameLayout;
import com.evsatix.player.widget.refresh.header.MaterialHeader;
import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecyclerViewContainer;

import java.util.List;

import javax.inject.Inject;

public class UserSpaceDetailActivity extends BaseActivity<UserInfoPresenter> implements UserSpaceView {

    @BindView(R.id.iv_return)
    ImageView ivReturn;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.refresh)
    RefreshClassicFrameLayout refreshView;

    @BindView(R.id.loader_more)
    LoadMoreRecyclerViewContainer loaderMoare;

    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;

    @Inject
    UserSpacePresenter userSpacePresenter;

    MoProgressHUD progressHud;
    MoPlayDetailHUD playDetailHud;

    UserSpaceAdapter adapter;

    private String folderName;

    /**
     * Last page that returned items; loadData resets it to 1, and showUserSpaces advances it only
     * for a non-empty page.
     */
    int page = 1;

    String fileId;
    SearchVideoBean currentVideo;
    SearchVideoDownloadBean downloadBean;

    /**
     * True until the first result or error arrives; showError shows its message only while this is
     * still true.
     */
    private Boolean firstLoad = true;
    int permissionRequestCode = 1;

    private View emptyView;

    //加载数据状态的flag
    Boolean refreshing = false;
    /**
     * updateLoadMoreState clears this only when refreshing is false, because a finished refresh
     * takes precedence.
     */
    Boolean loadingMore = false;

    /**
     * fileId and folderName travel as extras under these same keys, which initData reads back.
     */
    public static void start(Activity activity, String fileId, String folderName) {
        Intent intent = new Intent(activity, UserSpaceDetailActivity.class);
        intent.putExtra("fileId", fileId);
        intent.putExtra("folderName", folderName);
        activity.startActivity(intent);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ivReturn.setOnClickListener(new UserSpaceDetailBackListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        fileId = intent.getStringExtra("fileId");
        folderName = intent.getStringExtra("folderName");
    }

    @Override
    protected void onDestroy() {
        // playDetailHud is created in initViews and its broadcast is registered in loadData, so
        // teardown pairs with that registration.
        super.onDestroy();
        //注销下载详情页广播
        playDetailHud.unregistBroadcast();
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleTv.setText(folderName);

        progressHud = new MoProgressHUD(this);
        //下载详情初始化
        playDetailHud = new MoPlayDetailHUD(this);

        // The adapter starts with no data and gets the RecyclerView it serves; replaceAll and
        // addAll fill it later.
        adapter = new UserSpaceAdapter(null, new UserSpaceDetailItemListener(this),rvSearchResult);
        rvSearchResult.setAdapter(adapter);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        rvSearchResult.setItemAnimator(null);
        setupRefreshLayout();

    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        // Every presenter call in this class goes through basePresenter, so this assignment must
        // follow inject, which fills userSpacePresenter.
        basePresenter = userSpacePresenter;
    }

    private void setupRefreshLayout() {

        refreshView.setResistance(2.2f);
        refreshView.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshView.setDurationToClose(200);
        refreshView.setPullToRefresh(false);
        refreshView.setLoadingMinTime(2000);
        refreshView.setKeepHeaderWhenRefresh(true);
        loaderMoare.useDefaultFooter();
        refreshView.setPinContent(true);

        MaterialHeader header = new MaterialHeader(getApplicationContext());
        int[] colors = getResources().getIntArray(R.array.google_colors);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new RefreshFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setPadding(0, DensityUtils.dp2px(15.0f), 0, DensityUtils.dp2px(10.0f));
        refreshView.setHeaderView(header);
        refreshView.addPtrUIHandler(header);

        refreshView.setPtrHandler(new UserSpaceDetailRefreshHandler(this));

        //load more container
        loaderMoare.setLoadMoreHandler(new UserSpaceDetailLoadMoreHandler(this));
        loaderMoare.setOnErrorloadRetryListener(new UserSpaceDetailRetryListener(this));
        refreshView.autoRefresh(false);

        // The load-more footer stays hidden until showUserSpaces receives a non-empty first page.
        adapter.hideLoadMoreView();

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_userspace_detail);

    }

    @Override
    public void showEmpty() {
        // An empty result is shown with the loading indicator rather than a message.
        progressHud.showLoading();
    }

    @Override
    public void showError(String errorMsg) {
        // Only a failure on the first load shows the message; later failures just close the
        // indicator, so the list already shown stays in view.
        if (firstLoad) {
            progressHud.showInfo(errorMsg);
        } else {
            progressHud.dismiss();
        }
        firstLoad = false;
        if (refreshing) {
            refreshing = false;
            refreshView.refreshComplete();
        }
        loaderMoare.loadMoreError(0, null);
        //空界面
        if (emptyView == null) emptyView = createEmptyView();
        // The empty view is a footer: it is added when the adapter has no items and no footer yet,
        // and removed once items exist.
        if (adapter.getBasicItemCount() <= 0) {
            if (adapter.getFooterSize() <= 0) {
                adapter.addFooterView(emptyView);
            }
        } else {
            if (adapter.getFooterSize() > 0) {
                adapter.removeFooterView(emptyView);
            }
        }
    }

    @Override
    public void showLoadMoreEnd() {
        progressHud.dismiss();
    }

    @Override
    protected void loadData() {
        super.loadData();
        progressHud.showLoading();
        // Paging restarts at page 1 for this folder on every load.
        page = 1;
        basePresenter.loadUserSpaceFiles(fileId, page);
        //注册下载详情页广播
        playDetailHud.registBroadcast();
    }

    @Override
    public void showUserSpaces(List<UserSpaceBean> userSpaceBeans, int loadPage) {
        firstLoad = false;
        // Page 1 replaces the whole list and shows the load-more footer only if it has items; any
        // other page appends.
        if (loadPage == 1) {
            this.adapter.replaceAll(userSpaceBeans);
            if(userSpaceBeans != null && userSpaceBeans.size() > 0)
                adapter.showLoadMoreView();
        } else {
            this.adapter.addAll(userSpaceBeans);
        }

        // page advances only on a non-empty result, so if page 3 comes back empty, page stays 2.
        if (userSpaceBeans != null && userSpaceBeans.size() > 0) {
            page = loadPage;
        }
        progressHud.dismiss();
        updateLoadMoreState(userSpaceBeans);
    }

    @Override
    public void showVideoDetail(SearchVideoBean video) {
        // Playback needs a non-null video with at least one play URL; the video goes to the player
        // screen wrapped as a PlayBean of type TYPE_SEARCH, otherwise a toast reports no playable
        // resource.
        if (video != null && video.getPlayUrl() != null && video.getPlayUrl().size() > 0) {
            Intent intent = new Intent(this, PlayerMainActivity.class);
            PlayBean videoBean = new PlayBean(PlayBean.TYPE_SEARCH, video);
            intent.putExtra("extar_video", videoBean);
            startActivity(intent);
        } else {
            Toast.makeText(this, getString(R.string.no_play_resource), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A key goes first to the progress dialog, then to the download detail dialog, and reaches
        // the default handling only when neither consumes it.
        Boolean isEventConsumed = progressHud.onKeyDown(keyCode, event);
        if (isEventConsumed) {
            return isEventConsumed;
        }
        isEventConsumed = playDetailHud.onKeyDown(keyCode, event);
        return isEventConsumed ? isEventConsumed : super.onKeyDown(keyCode, event);
    }

    private void updateLoadMoreState(List<UserSpaceBean> currentPageData) {
        // When both flags are set, only refreshing is cleared and loadingMore stays set.
        if (refreshing) {
            refreshing = false;
            refreshView.refreshComplete();
        } else if (loadingMore) {
            loadingMore = false;
        }

        // The first argument is true for a null or empty page, and the second is its opposite.
        loaderMoare.loadMoreFinish(
                currentPageData == null || currentPageData.isEmpty(),
                currentPageData != null && currentPageData.size() > 0
        );
        if (emptyView == null) emptyView = createEmptyView();
        if (adapter.getBasicItemCount() <= 0) {
            if (adapter.getFooterSize() <= 0) {
                adapter.addFooterView(emptyView);
            }
        } else {
            if (adapter.getFooterSize() > 0) {
                adapter.removeFooterView(emptyView);
            }
        }

        // A non-empty page keeps the load-more footer. A null or empty page hides it, and the
        // no-more-data toast appears only when more than four items are listed: 5 items with an
        // empty page give the toast, while 3 items stay silent.
        if (currentPageData != null && !currentPageData.isEmpty() && (currentPageData == null || currentPageData.size() > 0)) {
            adapter.showLoadMoreView();
        } else {
            adapter.hideLoadMoreView();
            if(adapter.getBasicItemCount() > 4){
                Toast.makeText(getApplicationContext(), getString(R.string.no_more_data_tip), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private View createEmptyView() {
        // Inflated against refreshView without attaching, so it gets layout params from that
        // parent; full-size params are the fallback if none come back.
        View emptyV = LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_search_empty, refreshView, false);
        ViewGroup.LayoutParams lp = emptyV.getLayoutParams();
        if (null == lp) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The height is the refresh layout's current height minus 150 dp; for example, 1600 px at
        // a density of 3 gives 1600 - 450 = 1150 px.
        lp.height = refreshView.getHeight() - DensityUtils.dp2px(150.0f);
        emptyV.setLayoutParams(lp);
        return emptyV;
    }

    /* 加入下载队列；仅限WiFi下载且当前为移动网络时先弹框确认 */
    final void downloadVideo() {
        // Does nothing unless both beans are set and no task exists yet for the same destination
        // file id.
        if (null != downloadBean && null != currentVideo) {
            if (!DownloadManager.hasTask(downloadBean.getDestFileId())) {
                // The wifi-only preference defaults to true, so with the preference unset on a
                // mobile network, a fresh progress dialog asks for confirmation instead of
                // queuing.
                if (PreferenceUtils.getBoolean(this, "config", "only_download_by_wifi", true)
                        && NetworkUtils.getNetworkType(this) == NetworkUtils.NetworkType.NET_MOBILE) {
                    progressHud = new MoProgressHUD(this);
                    progressHud.showTwoButton(getString(R.string.download__task_continue_bymobile),
                            getString(R.string.download__task_cancel),
                            new UserSpaceDetailDismissListener(this),
                            getString(R.string.download__task_continue),
                            new UserSpaceDetailDownloadClickListener(this));
                } else {
                    // The task takes URL, name, size and destination id from the download bean,
                    // and file id and image from the current video.
                    DownloadEntity downloadEntity = new DownloadEntity();
                    downloadEntity.setUrl(downloadBean.getUrl());
                    downloadEntity.setFileName(downloadBean.getDestFileName());
                    downloadEntity.setFileSize(downloadBean.getFileSize());
                    downloadEntity.setDestFileId(downloadBean.getDestFileId());
                    downloadEntity.setFileId(currentVideo.getFileId());
                    downloadEntity.setImgUrl(currentVideo.getImgUrl());
                    DownloadManager.getInstance().addTask(downloadEntity, 0);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only replies to permissionRequestCode are handled. The first result must be granted and
        // write storage permission confirmed before the download is retried; otherwise a toast
        // reports the missing permission.
        if (requestCode == permissionRequestCode) {
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    DownloadManager.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this)) {
                downloadVideo();
            } else {
                Toast.makeText(this, getString(R.string.no_write_premission), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
