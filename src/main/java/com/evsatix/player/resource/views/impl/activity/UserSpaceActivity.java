/*
 * Shows one user's profile and shared files in a paged list, driven by the injected presenter
 * calling back through UserSpaceInfoView. initViews looks up the views and builds the HUDs,
 * adapter and refresh header, initListeners wires listener objects that are each handed this
 * activity, and loadData asks for the profile. Paging state lives in page, refreshing and
 * loadingMore: showUserSpaces and showError clear the flags and update the footer, and
 * updateEmptyView adds or removes an empty-state footer. The login receiver and the play-detail
 * HUD broadcast are registered during setup and released in onDestroy. Fields without private,
 * such as page, currentVideo and downloadBean, are reachable from those listener classes in the
 * same package.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.v.player.R;
import com.evsatix.common.util.DensityUtils;
import com.evsatix.common.util.StringUtils;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.SearchVideoDownloadBean;
import com.evsatix.player.bean.UserSpaceBean;
import com.evsatix.player.bean.UserSpaceInfoBean;
import com.evsatix.player.own.models.db.entity.DownloadEntity;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.evsatix.player.resource.presenter.UserSpacePresenter;
import com.evsatix.player.resource.presenter2.UserSpacePresenterImpl;
import com.evsatix.player.resource.views.UserSpaceInfoView;
import com.evsatix.player.resource.views.adapter.UserSpaceAdapter;
import com.evsatix.player.utils.ColorUtils;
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

/**
 * A user's space: the profile with follow, then the user's files and folders page by page.
 */
public class UserSpaceActivity extends BaseActivity<UserSpacePresenter> implements UserSpaceInfoView {

    /**
     * Filled by activityComponent.inject in injectDependencies and then copied into basePresenter,
     * so the basePresenter calls below go to this instance.
     */
    @Inject
    UserSpacePresenterImpl userSpacePresenterImpl;

    /**
     * Id of the user whose space is shown, taken from the uid extra; it is passed to loadUserInfo
     * and compared in showFollowState.
     */
    String userId;
    private String headBg;

    FrameLayout headFl;
    ImageView headImg;
    TextView nameFirstTv;
    TextView nickNameTv;
    TextView signTv;
    TextView shareCountTv;
    TextView followCountTv;
    TextView followTv;
    RefreshClassicFrameLayout refreshView;
    LoadMoreRecyclerViewContainer loaderMoare;
    RecyclerView rvSearchResult;

    MoProgressHUD progressHud;
    MoPlayDetailHUD playDetailHud;

    private UserSpaceAdapter adapter;
    private View emptyView;
    private BroadcastReceiver loginReceiver;

    /**
     * Latest profile from showUserInfo; showFollowState edits it in place and does nothing while
     * it is null.
     */
    UserSpaceInfoBean userInfo;

    /**
     * Last page that returned rows, starting at 1 and reset to 1 by loadData.
     */
    int page = 1;
    /**
     * The video and download choice that startDownload acts on; unless both are set, startDownload
     * does nothing.
     */
    SearchVideoBean currentVideo;
    SearchVideoDownloadBean downloadBean;
    /**
     * Request code compared in onRequestPermissionsResult; results for other codes are ignored
     * there.
     */
    int permissionRequestCode = 1;

    /**
     * Flags for an in-flight pull refresh or load more; updateLoadMoreState and showError clear
     * them and close the matching UI.
     */
    Boolean refreshing = false;
    Boolean loadingMore = false;

    public static void start(Activity activity, String uid, int type) {
        // Passes a null headBg, so a user with no picture gets a background from
        // ColorUtils.getHeadBackground().
        start(activity, uid, type, null);
    }

    /**
     * headBg is the resource id, as text, of the head background the caller's list showed for
     * this user; it is used while the user has no picture.
     */
    public static void start(Activity activity, String uid, int type, String headBg) {
        Intent intent = new Intent(activity, UserSpaceActivity.class);
        // initData reads these two extras back under the same keys.
        intent.putExtra("uid", uid);
        intent.putExtra("headBg", headBg);
        activity.startActivity(intent);
    }

    @Override
    protected void injectDependencies() {
        // inject must run first so userSpacePresenterImpl is set before it is copied; with the
        // lines swapped, basePresenter would be null.
        activityComponent.inject(this);
        basePresenter = userSpacePresenterImpl;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_userspace);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Either may be null when the extras are absent; headBg is always null when the
        // three-argument start is used.
        userId = getIntent().getStringExtra("uid");
        headBg = getIntent().getStringExtra("headBg");
    }

    @Override
    protected void initViews() {
        super.initViews();
        headFl = (FrameLayout) findViewById(R.id.fl_head);
        headImg = (ImageView) findViewById(R.id.head_img_civ);
        nameFirstTv = (TextView) findViewById(R.id.name_first_tv);
        nickNameTv = (TextView) findViewById(R.id.name_tv);
        signTv = (TextView) findViewById(R.id.sign_tv);
        shareCountTv = (TextView) findViewById(R.id.sharefile_count_tv);
        followCountTv = (TextView) findViewById(R.id.follow_count_tv);
        followTv = (TextView) findViewById(R.id.follow_tv);
        refreshView = (RefreshClassicFrameLayout) findViewById(R.id.refresh);
        loaderMoare = (LoadMoreRecyclerViewContainer) findViewById(R.id.loader_more);
        rvSearchResult = (RecyclerView) findViewById(R.id.rv_search_result);

        progressHud = new MoProgressHUD(this);
        playDetailHud = new MoPlayDetailHUD(this);
        // UserSpaceAccountListener is given this activity so the HUD's account events can reach
        // it.
        playDetailHud.setOnAccountListener(new UserSpaceAccountListener(this));

        // The adapter starts with null data and gets rows from replaceAll or addAll in
        // showUserSpaces; item taps go to UserSpaceItemClickListener.
        adapter = new UserSpaceAdapter(null, new UserSpaceItemClickListener(this), rvSearchResult);
        rvSearchResult.setAdapter(adapter);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, replaceAll and addAll redraw rows without change animations.
        rvSearchResult.setItemAnimator(null);
        // The load-more footer stays hidden until updateLoadMoreState sees a non-empty page.
        adapter.hideLoadMoreView();

        refreshView.setResistance(2.2f);
        refreshView.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshView.setDurationToClose(200);
        refreshView.setPullToRefresh(false);
        refreshView.setLoadingMinTime(2000);
        refreshView.setKeepHeaderWhenRefresh(true);
        // The default footer is what loadMoreFinish and loadMoreError later update.
        loaderMoare.useDefaultFooter();
        refreshView.setPinContent(true);
        // Built with the application context, then registered both as the header view and as a UI
        // handler of the refresh layout.
        MaterialHeader header = new MaterialHeader(getApplicationContext());
        header.setColorSchemeColors(getResources().getIntArray(R.array.google_colors));
        header.setLayoutParams(new RefreshFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Padding is 15 dp above and 10 dp below, converted to pixels, e.g. 45 and 30 px at
        // density 3.
        header.setPadding(0, DensityUtils.dp2px(15.0f), 0, DensityUtils.dp2px(10.0f));
        refreshView.setHeaderView(header);
        refreshView.addPtrUIHandler(header);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        findViewById(R.id.iv_return).setOnClickListener(new UserSpaceBackClickListener(this));
        followTv.setOnClickListener(new UserSpaceFollowClickListener(this));
        refreshView.setPtrHandler(new UserSpaceRefreshHandler(this));
        loaderMoare.setLoadMoreHandler(new UserSpaceLoadMoreHandler(this));
        loaderMoare.setOnErrorloadRetryListener(new UserSpaceRetryListener(this));
        loginReceiver = new UserSpaceLoginReceiver(this);
        registerReceiver(loginReceiver, new IntentFilter("account_action"));
    }

    /**
     * The profile comes first; its answer then loads page 1 of the files.
     */
    @Override
    protected void loadData() {
        super.loadData();
        // Paired with unregistBroadcast in onDestroy.
        playDetailHud.registBroadcast();
        progressHud.showLoading();
        // Resetting page before the request makes a reload start again from page 1.
        page = 1;
        // showUserInfo and showUserSpaces each dismiss the loading HUD shown just above; showError
        // shows its message through the same HUD.
        basePresenter.loadUserInfo(userId, page, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must mirror the registration in initListeners; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(loginReceiver);
        playDetailHud.unregistBroadcast();
    }

    @Override
    public void showUserInfo(UserSpaceInfoBean bean) {
        // The HUD is dismissed before the null check, so a null profile still ends the loading
        // state and leaves the header untouched.
        progressHud.dismiss();
        if (bean == null) {
            return;
        }
        userInfo = bean;
        String userName = bean.getUserName();
        nickNameTv.setText(userName);
        // Each line is a label followed by the bean's value, e.g. the followers label then 12; an
        // empty sign shows the label alone.
        signTv.setText(getString(R.string.hot_user_introduction) + (StringUtils.isEmpty(bean.getSign()) ? "" : bean.getSign()));
        shareCountTv.setText(getString(R.string.hot_user_shared_resources) + bean.getResourcesCount());
        followCountTv.setText(getString(R.string.hot_user_followers) + bean.getFollowersCount());
        // A picture takes priority. With an icon, the image is shown; otherwise, with a name, the
        // first letter is shown on a coloured background. With neither, the head views are left as
        // they were.
        if (StringUtils.isNotEmpty(bean.getUserIco())) {
            headImg.setVisibility(View.VISIBLE);
            nameFirstTv.setVisibility(View.GONE);
            Glide.with(this).load(bean.getUserIco()).diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .dontAnimate().centerCrop().placeholder(R.drawable.pic_user_default_head).into(headImg);
        } else if (StringUtils.isNotEmpty(userName)) {
            headImg.setVisibility(View.GONE);
            // An unset headBg falls back to ColorUtils.getHeadBackground(); a set one must parse
            // as an int.
            headFl.setBackgroundResource(StringUtils.isNotEmpty(headBg) ? Integer.parseInt(headBg) : ColorUtils.getHeadBackground());
            // substring(0, 1) takes one UTF-16 unit, e.g. "xyz" gives "x"; the isNotEmpty check
            // above keeps it from throwing on an empty name.
            nameFirstTv.setText(userName.substring(0, 1));
            nameFirstTv.setVisibility(View.VISIBLE);
        }
        // Only the exact string "1" counts as followed; null, "0" or any other value shows the
        // follow button.
        showFollowed("1".equals(bean.getFollowed()));
    }

    /**
     * Sets text, colour and background together so the button always matches one of the two
     * states.
     */
    private void showFollowed(boolean followed) {
        if (followed) {
            followTv.setText(getString(R.string.hot_user_followed));
            followTv.setTextColor(getResources().getColor(R.color.hot_video_followed));
            followTv.setBackgroundResource(R.drawable.selector_followed_text_bg);
        } else {
            followTv.setText(getString(R.string.userspace_follow));
            followTv.setTextColor(Color.parseColor("#00C5F6"));
            followTv.setBackgroundResource(R.drawable.selector_follow_text_bg);
        }
    }

    /**
     * followState 1 is followed, 0 unfollowed; the follower count moves with it.
     */
    @Override
    public void showFollowState(String uid, int followState) {
        progressHud.dismiss();
        // An answer for another user, or one that arrives before the profile, only dismisses the
        // HUD.
        if (userInfo != null && uid != null && uid.equals(userId)) {
            userInfo.setFollowed(String.valueOf(followState));
            try {
                // Following adds one and anything else subtracts one, e.g. "10" becomes 11 or 9;
                // Math.max keeps "0" from going to -1.
                int count = Integer.parseInt(userInfo.getFollowersCount()) + (followState == 1 ? 1 : -1);
                userInfo.setFollowersCount(String.valueOf(Math.max(count, 0)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            followCountTv.setText(getString(R.string.hot_user_followers) + userInfo.getFollowersCount());
            showFollowed(followState == 1);
        }
    }

    @Override
    public void showUserSpaces(List<UserSpaceBean> userSpaceBeans, int loadPage) {
        // Page 1 replaces the list, as on first load or refresh; later pages append.
        if (loadPage == 1) {
            adapter.replaceAll(userSpaceBeans);
        } else {
            adapter.addAll(userSpaceBeans);
        }
        // page moves only on rows, e.g. page 2 with rows sets page to 2, while an empty page 3
        // leaves it at 2.
        if (userSpaceBeans != null && userSpaceBeans.size() > 0) {
            page = loadPage;
        }
        progressHud.dismiss();
        // Runs after the rows are in the adapter, because updateEmptyView and the footer read the
        // item count.
        updateLoadMoreState(userSpaceBeans);
    }

    @Override
    public void showLoadMoreEnd() {
        progressHud.dismiss();
    }

    @Override
    public void showVideoDetail(SearchVideoBean bean) {
        playVideo(bean);
    }

    @Override
    public void showError(String message) {
        progressHud.showInfo(message);
        // An error ends both kinds of loading: a running refresh has its header closed, load more
        // is reset, and its footer shows the error state.
        if (refreshing) {
            refreshing = false;
            refreshView.refreshComplete();
        }
        loadingMore = false;
        loaderMoare.loadMoreError(0, null);
        // An error on an empty list still gets the empty footer.
        updateEmptyView();
    }

    @Override
    public void showEmpty() {
        progressHud.showLoading();
    }

    /**
     * Plays the video when it has a play address, else says there is nothing to play.
     */
    void playVideo(SearchVideoBean bean) {
        // A bean with a null or empty play URL list counts as having nothing to play.
        if (bean != null && bean.getPlayUrl() != null && bean.getPlayUrl().size() > 0) {
            Intent intent = new Intent(this, PlayerMainActivity.class);
            intent.putExtra("extar_video", new PlayBean(PlayBean.TYPE_SEARCH, bean));
            startActivity(intent);
        } else {
            Toast.makeText(this, getString(R.string.no_play_resource), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Queues the chosen download; on mobile data with Wi-Fi-only downloads it asks first.
     */
    void startDownload() {
        // Nothing happens when either bean is missing or DownloadManager already has a task for
        // the destination file id, so repeat taps queue no duplicates.
        if (downloadBean != null && currentVideo != null && !DownloadManager.hasTask(downloadBean.getDestFileId())) {
            // The Wi-Fi-only preference defaults to true, so with no saved value a mobile
            // connection always gets the prompt.
            if (PreferenceUtils.getBoolean(this, "config", "only_download_by_wifi", true)
                    && NetworkUtils.getNetworkType(this) == NetworkUtils.NetworkType.NET_MOBILE) {
                // On the prompt, cancel goes to UserSpaceDialogDismissListener and continue goes
                // to UserSpaceDownloadClickListener; this method queues nothing in that case.
                progressHud.showTwoButton(getString(R.string.download__task_continue_bymobile),
                        getString(R.string.download__task_cancel), new UserSpaceDialogDismissListener(this),
                        getString(R.string.download__task_continue), new UserSpaceDownloadClickListener(this));
            } else {
                DownloadEntity entity = new DownloadEntity();
                entity.setUrl(downloadBean.getUrl());
                entity.setFileName(downloadBean.getDestFileName());
                entity.setFileSize(downloadBean.getFileSize());
                entity.setDestFileId(downloadBean.getDestFileId());
                // The download fields come from downloadBean, while the file id and image come
                // from currentVideo.
                entity.setFileId(currentVideo.getFileId());
                entity.setImgUrl(currentVideo.getImgUrl());
                DownloadManager.getInstance().addTask(entity, 0);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this screen's request code is handled; all results are still passed to super above.
        if (requestCode == permissionRequestCode) {
            // The download restarts only if the first result is granted and the write-permission
            // check also passes; an empty result array, as on a cancelled request, shows the
            // no-permission toast.
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && DownloadManager.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this)) {
                startDownload();
            } else {
                Toast.makeText(this, getString(R.string.no_write_premission), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The progress HUD, then the play-detail HUD, may consume the key; only a key both decline
        // reaches the activity.
        if (progressHud.onKeyDown(keyCode, event)) {
            return true;
        }
        if (playDetailHud.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void updateLoadMoreState(List<UserSpaceBean> data) {
        // Only one flag is cleared per answer, and refresh is checked first because a refresh
        // answer must also close the header.
        if (refreshing) {
            refreshing = false;
            refreshView.refreshComplete();
        } else if (loadingMore) {
            loadingMore = false;
        }
        boolean hasData = data != null && !data.isEmpty();
        // Called as loadMoreFinish(!hasData, hasData), e.g. rows give (false, true) and an empty
        // page gives (true, false).
        loaderMoare.loadMoreFinish(!hasData, hasData);
        updateEmptyView();
        if (hasData) {
            adapter.showLoadMoreView();
        } else {
            adapter.hideLoadMoreView();
            // The end-of-data toast shows only when more than 4 rows are listed, so short lists
            // end quietly.
            if (adapter.getBasicItemCount() > 4) {
                Toast.makeText(getApplicationContext(), getString(R.string.no_more_data_tip), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * An empty list gets the empty view as its footer; it is built once the list has its height.
     */
    private void updateEmptyView() {
        // Inflated lazily and sized once, taking the larger of the refresh view's height and 150
        // dp, e.g. a height of 0 before layout gives 150 dp, which is 450 px at density 3.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.view_search_empty, refreshView, false);
            emptyView.getLayoutParams().height = Math.max(refreshView.getHeight(), DensityUtils.dp2px(150.0f));
        }
        // The footer count guards against adding the empty view twice, e.g. when showError follows
        // an empty page.
        if (adapter.getBasicItemCount() <= 0) {
            if (adapter.getFooterSize() <= 0) {
                adapter.addFooterView(emptyView);
            }
        } else if (adapter.getFooterSize() > 0) {
            adapter.removeFooterView(emptyView);
        }
    }
}
