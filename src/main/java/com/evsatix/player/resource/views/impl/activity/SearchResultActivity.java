/*
 * Video search results screen. A keyword from the launch intent, or from onNewIntent, or typed and
 * submitted through doSearch, is passed to the presenter with a page number, an append flag and a
 * scene id. The presenter answers through the SearchView callbacks: showResults, showError and
 * showHistory. The fields page, isRefreshing and isLoadingMore are shared between the search
 * calls, the refresh and load-more handlers, and updateLoadState, which clears the busy flag and
 * sets the footer. The HUDs and adapters created in initViews must exist before loadData, the
 * listeners or any callback use them.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.b.g_2;
import com.v.player.R;
import com.evsatix.common.util.DensityUtils;
import com.evsatix.common.util.StringUtils;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.bean.SearchHistroyBean;
import com.evsatix.player.bean.SearchHotBean;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.SearchVideoDownloadBean;
import com.evsatix.player.common.AppConstants;
import com.evsatix.player.own.models.db.entity.DownloadEntity;
import com.evsatix.player.player.views.adapter.SearchHistoryAdapter;
import com.evsatix.player.player.views.adapter.SearchResultAdapter;
import com.evsatix.player.resource.presenter.SearchHistoryPresenter;
import com.evsatix.player.resource.presenter2.SearchController;
import com.evsatix.player.resource.views.SearchView;
import com.evsatix.player.utils.DownloadManager;
import com.evsatix.player.utils.NetworkUtils;
import com.evsatix.player.utils.PreferenceUtils;
import com.evsatix.player.utils.TimeUtils;
import com.evsatix.player.widget.MainEnteranceView;
import com.evsatix.player.widget.modialog.MoPlayDetailHUD;
import com.evsatix.player.widget.modialog.MoProgressHUD;
import com.evsatix.player.widget.refresh.RefreshClassicFrameLayout;
import com.evsatix.player.widget.refresh.RefreshFrameLayout;
import com.evsatix.player.widget.refresh.header.MaterialHeader;
import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecyclerViewContainer;
import com.evsatix.player.widget.refreshview.CSRefreshView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class SearchResultActivity extends BaseActivity<SearchHistoryPresenter> implements SearchView {

    /**
     * Extra keys for a file id and title; when the id is non-empty, the play detail dialog opens
     * for that file.
     */
    public static final String AUTO_FILED_ID = "auto_filed_id";
    public static final String AUTO_FILED_NAME = "auto_filed_name";
    //接受跳转过来intent的data key，如果有值的话，直接进人搜索
    public static final String EXTRA_DATA_KEY = "extra_data_key";
    @BindView(R.id.enter_mev)
    MainEnteranceView enterMev;
    @BindView(R.id.error_hot_video_btn)
    Button errorNetBtn;
    @BindView(R.id.error_hot_video_ll)
    LinearLayout errorNetLl;
    @BindView(R.id.fl_bg)
    FrameLayout flBg;
    @BindView(R.id.loader_more)
    LoadMoreRecyclerViewContainer loaderMoare;
    /**
     * Injected in injectDependencies and then used as basePresenter for every search call.
     */
    @Inject
    SearchController searchController;

    @BindView(R.id.refresh)
    RefreshClassicFrameLayout refreshView;
    @BindView(R.id.btn_search)
    Button searchBtn;
    @BindView(R.id.et_search)
    EditText searchEdt;
    @BindView(R.id.search_empty)
    View searchEmpty;
    @BindView(R.id.er_search_result)
    RecyclerView searchResult;
    /**
     * Built by createFadeOutAnimator and createFadeInAnimator to change the alpha of the search
     * word panel.
     */
    ValueAnimator fadeOutAnimator;
    ValueAnimator fadeInAnimator;
    @BindView(R.id.iv_search_word_delete)
    ImageView searchWordDeleteIv;
    @BindView(R.id.search_word_deleteall_tv)
    TextView searchWordDeleteallTv;
    @BindView(R.id.search_word_ll)
    LinearLayout searchWordLl;
    @BindView(R.id.search_word_rv)
    RecyclerView searchWordRv;
    /**
     * True when the screen opened without a keyword; doSearch sets it back to false.
     */
    Boolean keywordEmpty = false;
    /**
     * Next page to request: reset to 1 for each new search and raised by one in showResults after
     * a non-empty answer.
     */
    int page = 1;
    MoPlayDetailHUD playDetailHud;
    MoProgressHUD loadingHud;

    SearchResultAdapter resultAdapter;
    SearchHistoryAdapter searchWordAdapter;
    String searchKeyword;
    /**
     * Keyword from the launch intent; a search for this same text is sent with scene id 1, any
     * other text with 0.
     */
    String lastKeyword;
    private String autoFiledId;
    private String autoFiledName;
    Boolean isSearchPending = false;
    /**
     * Request code that onRequestPermissionsResult matches before it retries a download.
     */
    int permissionRequestCode = 1;
    /**
     * Registered on the decor view only when the screen opens with no keyword.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    //是否正在刷新
    protected boolean isRefreshing;
    //是否正在加载更多
    protected boolean isLoadingMore;
    private ViewTreeObserver.OnGlobalLayoutListener refreshLayoutListener;

    @OnClick(R.id.iv_return)
    public void closed() {
        finish();
    }

    /**
     * Launches the screen with keyword, file id and title as extras; an empty keyword opens it
     * without running a search.
     */
    public static void start(Context context, String data, String fileId, String type, String title) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra(EXTRA_DATA_KEY, data);
        intent.putExtra(AUTO_FILED_ID, fileId);
        intent.putExtra(AUTO_FILED_NAME, title);
        context.startActivity(intent);
    }

    /**
     * Same extras as start, but with FLAG_ACTIVITY_NEW_TASK, which Android needs when the context
     * is not an activity.
     */
    public static void startNewTask(Context context, String data, String fileId, String type, String title) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_DATA_KEY, data);
        intent.putExtra(AUTO_FILED_ID, fileId);
        intent.putExtra(AUTO_FILED_NAME, title);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the getIntent calls below read the new extras.
        setIntent(intent);
        if (intent != null) {
            autoFiledId = getIntent().getStringExtra(AUTO_FILED_ID);
            autoFiledName = getIntent().getStringExtra(AUTO_FILED_NAME);
            if (StringUtils.isNotEmpty(getIntent().getStringExtra(EXTRA_DATA_KEY))) {
                searchKeyword = getIntent().getStringExtra(EXTRA_DATA_KEY);
                searchEdt.setText(searchKeyword);
                searchEdt.setSelection(searchEdt.getText().length());
                // A new keyword reloads the history, shows the loading HUD and restarts paging at
                // page 1 with scene id 1.
                basePresenter.loadSearchHistory();
                loadingHud.showLoading();
                page = 1;
                basePresenter.searchResources(searchKeyword, page, false, 1);
            }
            // The play detail dialog opens for a file id even when no keyword was given.
            if (StringUtils.isNotEmpty(autoFiledId)) {
                showPlayDetail(autoFiledId, autoFiledName, 0L, 0L);
            }
        }
    }

    /**
     * downloadVideo does nothing while either of these is null.
     */
    SearchVideoBean videoBean;
    SearchVideoDownloadBean downloadBean;

    /**
     * size is not read. duration is in seconds and converted to milliseconds for formatting, so 90
     * gives 90000 ms; 0 leaves the text empty, which is what both callers pass.
     */
    private void showPlayDetail(String fileId, String fileName, long size, long duration) {
        playDetailHud.show(fileId, 0, SearchVideoBean.LOCATION_SEARCH, new SearchResultListener(SearchResultActivity.this));
        playDetailHud.getFilenameTv().setText(fileName);
        playDetailHud.getDuringTv().setText(duration > 0 ? TimeUtils.formatDuration(1000 * duration) : "");
    }

    //简单的切换动画时长
    private final long animationDuration = 400;

    /**
     * basePresenter must be assigned after inject(), because searchController is still null before it.
     */
    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        basePresenter = searchController;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_search_result);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTranslucentStatus(true);
        searchKeyword = getIntent().getStringExtra(EXTRA_DATA_KEY);
        autoFiledId = getIntent().getStringExtra(AUTO_FILED_ID);
        autoFiledName = getIntent().getStringExtra(AUTO_FILED_NAME);
        // A missing extra becomes an empty string, so later equals calls on searchKeyword never
        // see null.
        if (searchKeyword == null) searchKeyword = "";
        lastKeyword = searchKeyword;
        if (StringUtils.isEmpty(searchKeyword)) {
            keywordEmpty = true;
        }
    }

    /**
     * Order matters here. The HUDs must exist before loadData() uses them, and
     * setupResultList() must run before setupRefresh(), which calls resultAdapter.
     */
    @Override
    protected void initViews() {
        super.initViews();
        if (getIntent() != null) {
            // Defaults to open when the extra is missing; finish hands the current state back to
            // the caller.
            enterMev.setIsOpen(getIntent().getBooleanExtra("mainview_isshow", true));
        }
        playDetailHud = new MoPlayDetailHUD(SearchResultActivity.this);
        loadingHud = new MoProgressHUD(SearchResultActivity.this);
        setupSearchWordList();
        setupResultList();
        setupRefresh();
    }

    private void setupRefresh() {
        refreshView.setResistance(2.2f);
        refreshView.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshView.setDurationToClose(200);
        refreshView.setPullToRefresh(false);
        refreshView.setLoadingMinTime(2000);
        refreshView.setKeepHeaderWhenRefresh(true);
        loaderMoare.useDefaultFooter();
        refreshView.setPinContent(true);
        MaterialHeader header = new MaterialHeader(getApplicationContext());
        header.setColorSchemeColors(getResources().getIntArray(R.array.google_colors));
        header.setLayoutParams(new RefreshFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setPadding(0, DensityUtils.dp2px(15.0f), 0, DensityUtils.dp2px(10.0f));
        refreshView.setHeaderView(header);
        refreshView.addPtrUIHandler(header);
        refreshView.setPtrHandler(new SearchRefreshHandler(this));
        loaderMoare.setLoadMoreHandler(new SearchLoadMoreHandler(this));
        loaderMoare.setOnErrorloadRetryListener(new SearchRetryListener(this));
        refreshView.autoRefresh(false);

        // The load-more footer stays hidden until the first results arrive.
        resultAdapter.hideLoadMoreView();
    }

    private void setupResultList() {
        // The adapter starts with no data; showResults fills it.
        resultAdapter = new SearchResultAdapter(null);
        searchResult.setAdapter(resultAdapter);
        searchResult.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this));
        // With no item animator, replaced or appended rows appear without change animations.
        searchResult.setItemAnimator(null);
    }


    @Override
    protected void loadData() {
        super.loadData();
        // The empty view stays hidden until the first answer decides it.
        searchEmpty.setVisibility(View.GONE);
        playDetailHud.registBroadcast();
        //初始化搜索词列表
        basePresenter.loadSearchHistory();
        if (StringUtils.isNotEmpty(searchKeyword)) {
            // The background colour is set only when a keyword is already present at load time.
            flBg.setBackgroundColor(Color.parseColor("#EDF1F2"));
            searchEdt.setText(searchKeyword);
            searchEdt.setSelection(searchEdt.getText().length());
            loadingHud.showLoading();
            page = 1;
            //按当前关键词搜索
            basePresenter.searchResources(searchKeyword, page, false, 1);
        } else {
            // With no keyword, the layout listener on the decor view is registered instead of
            // running a search.
            globalLayoutListener = new SoftInputLayoutListener(SearchResultActivity.this);
            getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
        if (StringUtils.isNotEmpty(autoFiledId)) {    //自动播放单个视频
            showPlayDetail(autoFiledId, autoFiledName, 0, 0);
        }
    }

    private void setupSearchWordList() {
        searchWordAdapter = new SearchHistoryAdapter();
        searchWordRv.setAdapter(searchWordAdapter);
        searchWordRv.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this));
        searchWordAdapter.setListener(new SearchHistoryCallbacks(this));
    }

    private void registerRefreshLayoutListener() {
        refreshLayoutListener = new SearchKeyboardLayoutListener(this);
        refreshView.getViewTreeObserver().addOnGlobalLayoutListener(refreshLayoutListener);
    }

    final void createFadeOutAnimator() {
        // The duration is 0, so the panel jumps from its current alpha straight to fully hidden.
        fadeOutAnimator = ValueAnimator.ofFloat(searchWordLl.getAlpha(), 0).setDuration(0);
        fadeOutAnimator.addUpdateListener(new SearchWordAlphaListener(this));
        fadeOutAnimator.addListener(new SearchWordAnimatorListener(this));
    }

    final void createFadeInAnimator() {
        // The duration scales with the distance left, at 0.0025 alpha per millisecond: from alpha
        // 0 it takes 400 ms, from 0.5 it takes 200 ms, and at 1 it takes 0 ms.
        fadeInAnimator = ValueAnimator.ofFloat(searchWordLl.getAlpha(), 1).setDuration((long) ((1 - searchWordLl.getAlpha()) * 1.0f / 0.0025f));
        fadeInAnimator.addUpdateListener(new FadeInUpdateListener(this));
        fadeInAnimator.addListener(new FadeInListener(this));
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("mainview_isshow", enterMev.getIsOpen());
        // Result code 97 carries the entrance view's open state back to the caller.
        setResult(97, intent);
        super.finish();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        errorNetBtn.setOnClickListener(new SearchResultRetryListener(this));
        registerRefreshLayoutListener();
        searchWordDeleteIv.setOnClickListener(new SearchClearListener(this));
        searchWordDeleteallTv.setOnClickListener(new SearchHotReloadListener(this));
        searchBtn.setOnClickListener(new SearchSubmitClickListener(this));
        searchEdt.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchEdt.addTextChangedListener(new SearchTextWatcher(this));
        // Needs resultAdapter, so setupResultList must already have run.
        resultAdapter.setItemClickListener(new SearchResultItemClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        g_2.a("视频搜索结果页");
        // Filling and registering here pairs with unregistAllBroad in onPause, so broadcasts are
        // received only while the screen is in front.
        enterMev.fillData();
        enterMev.registDownloadBroad(this);
    }

    @Override
    public void showHistory(List<SearchHistroyBean> histories) {
        searchWordAdapter.replaceHistory(histories);
    }

    @Override
    public void showSuggestions(List<String> results) {

    }

    @Override
    public void onSearchStart() {
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showResults(List<SearchVideoBean> searchVideoBeen, Boolean isAppend) {
        // The size is taken null-safe, before any filtering below.
        int searchResultSize = searchVideoBeen == null ? 0 : searchVideoBeen.size();
        //第一次进搜索结果，如果为空
        if (searchVideoBeen == null || searchResultSize == 0) {
            // A replacing answer empties the list; a load-more answer keeps the rows already there.
            if (!isAppend || resultAdapter.getBasicItemCount() == 0) {
                //搜出来为空
                searchEmpty.setVisibility(View.VISIBLE);
            } else {
                //已有数据时隐藏空视图
                searchEmpty.setVisibility(View.GONE);
            }
        } else if (!isAppend) {
            // A new non-empty result list hides the empty view left by an earlier search.
            searchEmpty.setVisibility(View.GONE);
        }

        //非完整版时只保留列表中渠道的视频
        int wholeKey = PreferenceUtils.getInt(PlayerApplication.getAppContext(), "config", "whole_key", 1);
        // whole_key defaults to 1, which skips filtering; at 0, only videos whose uid equals an
        // entry of AppConstants.APP_KEYS are kept.
        if (searchVideoBeen != null && wholeKey == 0) {
            Iterator<SearchVideoBean> iterator = searchVideoBeen.iterator();
            boolean flag;
            while (iterator.hasNext()) {
                SearchVideoBean tmpBean = iterator.next();
                flag = false;
                for (int i = 0; i < AppConstants.APP_KEYS.length; i++) {
                    if (tmpBean.getUid().equals(AppConstants.APP_KEYS[i])) {
                        flag = true;
                        break;
                    }
                }
                //所有渠道匹不到该视频 则过滤
                if (!flag)
                    iterator.remove();
            }
        }

        //加载数据
        loadingHud.dismiss();
        // A page-1 answer replaces the list; a load-more answer is added after the current rows.
        if (!isAppend) {
            resultAdapter.replaceData(searchVideoBeen, searchKeyword);
        } else {
            resultAdapter.appendData(searchVideoBeen, searchKeyword);
        }
        //有数据返回时页码加一
        if (searchVideoBeen != null && searchResultSize > 0) {
            page++;
            //结果不足一屏时继续加载下一页
            if (resultAdapter.getBasicItemCount() <= 6) {
                isLoadingMore = true;
                //关键词与初始关键词相同时场景为1，否则为0
                int scenesId = searchKeyword.equals(lastKeyword) ? 1 : 0;
                basePresenter.searchResources(searchKeyword, page, true, scenesId);
            }
        }
        updateLoadState(searchVideoBeen);
    }

    @Override
    public void showHotSearch(List<SearchHotBean> hotDatas) {
    }

    @Override
    public void hideHistory() {

    }

    @Override
    public List<SearchHistroyBean> getHistory() {
        // The history that is saved and shown is whatever the adapter currently holds.
        return searchWordAdapter.getAllHistory();
    }

    @Override
    public void clearHistory() {
        searchWordAdapter.replaceHistory(new ArrayList<>());
    }

    @Override
    public void showError(String message) {
        // Every error closes the loading HUD and marks the load-more footer as failed.
        loadingHud.dismiss();
        // A failed refresh closes its header, so a later pull can start again.
        if (isRefreshing) {
            isRefreshing = false;
            refreshView.refreshComplete();
        }
        loaderMoare.loadMoreError(0, null);
        // The failed footer is shown only when rows exist; an empty list hides it.
        if (resultAdapter.getBasicItemCount() <= 0) {
            resultAdapter.hideLoadMoreView();
        } else {
            resultAdapter.showLoadMoreView();
        }
    }

    @Override
    public void hideEmpty() {
        // With no items in the adapter, the network error panel replaces the empty view.
        if (resultAdapter.getItemCount() == 0) {
            searchEmpty.setVisibility(View.GONE);
            errorNetLl.setVisibility(View.VISIBLE);
        } else {
            errorNetLl.setVisibility(View.GONE);
        }
        if (resultAdapter.getBasicItemCount() <= 0) {
            resultAdapter.hideLoadMoreView();
        } else {
            resultAdapter.showLoadMoreView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registBroadcast in loadData.
        playDetailHud.unregistBroadcast();
    }

    /**
     * The search uses the trimmed text. The keyword is saved to the history first, then paging
     * restarts at page 1.
     */
    public void doSearch() {
        keywordEmpty = false;
        errorNetLl.setVisibility(View.GONE);
        //搜索之后隐藏
        if (searchEdt != null) {
            // The keyboard is hidden before the search starts.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(searchEdt.getWindowToken(), 0);
            }
        }

        basePresenter.addSearchHistory(new SearchHistroyBean(searchEdt.getText().toString().trim()));
        loadingHud.showLoading();
        page = 1;
        searchKeyword = searchEdt.getText().toString().trim();
        //关键词与初始关键词相同时场景为1，否则为0
        int sceneId = searchKeyword.equals(lastKeyword) ? 1 : 0;
        basePresenter.searchResources(searchKeyword, page, false, sceneId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        g_2.b("视频搜索结果页");
        enterMev.unregistAllBroad(this);
        // The keyboard is also hidden whenever the screen leaves the foreground.
        if (searchEdt != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(searchEdt.getWindowToken(), 0);
            }
        }
    }

    private void updateLoadState(List<SearchVideoBean> data) {
        // Only one busy flag is cleared per answer, and a refresh takes precedence over a
        // load-more.
        if (isRefreshing) { // 刷新状态
            isRefreshing = false;
            refreshView.refreshComplete();
        } else if (isLoadingMore) { // 正在加载更多中
            isLoadingMore = false;
        }
        // The first argument is true for an empty page and the second is true when rows came back.
        loaderMoare.loadMoreFinish(data == null || data.isEmpty(), data != null && data.size() > 0);
        int basicCount = resultAdapter.getBasicItemCount();
        if (basicCount <= 0) {// 没有数据界面不写加载更多
            resultAdapter.hideLoadMoreView();
        } else if (data == null || data.isEmpty() || (data != null && data.size() <= 0)) { //没有更多数据的时候不现实加载更多view
            resultAdapter.hideLoadMoreView();
            // For example, with 8 rows shown, an empty next page hides the footer and shows the
            // no-more-data toast; with 3 rows it hides the footer without the toast.
            if (basicCount >= 6) {
                Toast.makeText(this, getString(R.string.no_more_data_tip), Toast.LENGTH_SHORT).show();
            }
        } else {
            resultAdapter.showLoadMoreView();
        }
    }

    //下拉刷新中时按状态更新头部，并延迟处理
    protected void updateRefreshHeader(CSRefreshView frame, int status) {
        // Acts only while the frame is pull-refreshing: status 3 or 4 is copied to the header, and
        // finishing is posted 200 ms later.
        if (frame.mPullRefreshing) {
            if (status == 3) {
                frame.getHeaderView().setState(3);
            }
            if (status == 4) {
                frame.getHeaderView().setState(4);
            }
            frame.postDelayed(new HeaderRefreshFinishRunnable(this, frame), 200L);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The play detail dialog gets the key first, then the loading HUD; only if neither
        // consumes it does back close the screen through finish, so the result is still set.
        Boolean consumed = playDetailHud.onKeyDown(keyCode, event);
        if (consumed) {
            return consumed;
        }
        consumed = loadingHud.onKeyDown(keyCode, event);
        if (consumed) {
            return consumed;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    final void downloadVideo() {
        // Skips when either bean is missing or a task already exists for the destination file id.
        if (downloadBean != null && videoBean != null && !DownloadManager.hasTask(downloadBean.getDestFileId())) {
            // The wifi-only setting defaults to true; on a mobile network it shows a confirm
            // dialog in a new loading HUD, which replaces the previous one.
            if (PreferenceUtils.getBoolean(this, "config", "only_download_by_wifi", true) && NetworkUtils.getNetworkType(this) == NetworkUtils.NetworkType.NET_MOBILE) {
                loadingHud = new MoProgressHUD(this);
                loadingHud.showTwoButton(getString(R.string.download__task_continue_bymobile), getString(R.string.download__task_cancel), new CloseDialogClickListener(this), getString(R.string.download__task_continue), new DownloadClickListener(this));
            } else {
                DownloadEntity entity = new DownloadEntity();
                entity.setUrl(downloadBean.getUrl());
                entity.setFileName(downloadBean.getDestFileName());
                entity.setFileSize(downloadBean.getFileSize());
                entity.setDestFileId(downloadBean.getDestFileId());
                entity.setFileId(videoBean.getFileId());
                entity.setImgUrl(videoBean.getImgUrl());
                // The task is added at position 0, then the presenter is told to remove the search
                // entry for this file id.
                DownloadManager.getInstance().addTask(entity, 0);
                basePresenter.removeSearchKeyword(videoBean.getFileId());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // The download is retried only if the first grant succeeded and the storage write
            // permission check also passes; otherwise a toast reports the missing permission.
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && DownloadManager.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this)) {
                downloadVideo();
            } else {
                Toast.makeText(this, getString(R.string.no_write_premission), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
