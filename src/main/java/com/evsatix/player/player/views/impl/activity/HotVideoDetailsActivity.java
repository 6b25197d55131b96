/*
 * Shows one hot video's details for the fileId passed in the launching Intent. From here the user
 * can play the video, download it, follow or report its uploader, open the uploader's space, or
 * jump to a related video. loadData asks the presenter for the details, and the answer comes
 * through addResult, which fills the header, stores the result in videoBean and loads related
 * videos from HotVideoCache; later actions read videoBean. Three MoProgressHUD dialogs cover
 * loading, the download list and reporting, and onKeyDown offers keys to them first. An
 * "account_action" broadcast reloads the details, and the download choice reaches startDownload
 * through the downloadBean field, across the permission request.
 */
package com.evsatix.player.player.views.impl.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.v.player.R;
import com.evsatix.common.util.StringUtils;
import com.evsatix.common.widget.CircleImageView;
import com.evsatix.player.MainActivity;
import com.evsatix.player.account.views.impl.activity.LoginMainActivity;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.bean.HotVideoBean;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.SearchVideoDownloadBean;
import com.evsatix.player.own.models.db.entity.DownloadEntity;
import com.evsatix.player.player.presenter.HotVideoDetailsPresenter;
import com.evsatix.player.player.presenter.impl.HotVideoDetailsPresenterImpl;
import com.evsatix.player.player.util.HotVideoCache;
import com.evsatix.player.player.views.SearchView;
import com.evsatix.player.player.views.adapter.HotVideoVideoAdapter;
import com.evsatix.player.resource.views.impl.activity.UserSpaceActivity;
import com.evsatix.player.utils.DownloadManager;
import com.evsatix.player.utils.NetworkUtils;
import com.evsatix.player.utils.PreferenceUtils;
import com.evsatix.player.utils.TimeUtils;
import com.evsatix.player.widget.EmptyRecyclerView;
import com.evsatix.player.widget.FullyLinearLayoutManager;
import com.evsatix.player.widget.dialog.DownloadDialog;
import com.evsatix.player.widget.modialog.MoProgressHUD;
import com.evsatix.player.widget.modialog.MoProgressHUD.HotVideoDownloadDialogListener;
import com.evsatix.player.widget.modialog.MoProgressHUD.HotVideoReportDialogListener;
import com.evsatix.player.widget.modialog.MoProgressHUD.ButtonClickListener;
import com.evsatix.player.widget.modialog.MoProgressHUD.CancelClickListener;

import java.util.List;

import javax.inject.Inject;

import zed.accountlib.com.manager.AccountManager;

/**
 * 热门视频详情页
 */
public class HotVideoDetailsActivity extends BaseActivity<HotVideoDetailsPresenter> implements View.OnClickListener, SearchView, HotVideoVideoAdapter.HotVideoItemListener {

    private GoogleApiClient googleApiClient;
    @Inject
    HotVideoDetailsPresenterImpl presenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.td_warin_tv)
    TextView tv3dBadge;
    @BindView(R.id.erv_new_video)
    EmptyRecyclerView newVideoListView;
    @BindView(R.id.refresh)
    ScrollView scrollView;
    @BindView(R.id.tv_video_name)
    TextView tvVideoName;
    @BindView(R.id.tv_video_time)
    TextView tvVideoTime;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.head_img_civ)
    CircleImageView headImgCiv;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_watch_Reason)
    TextView tvWatchReason;
    @BindView(R.id.name_first_tv)
    TextView tvNameFirst;
    @BindView(R.id.tv_space_new_video)
    TextView tvSpaceNewVideo;
    @BindView(R.id.ll_from)
    LinearLayout llFrom;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    HotVideoVideoAdapter videoAdapter;
    /**
     * Video id from the "fileId" extra; loadData sends it to the presenter each time details are
     * requested.
     */
    String fileId;
    /**
     * Stays null until addResult receives a non-null result, so the follow, report, space and
     * download actions check it before use.
     */
    SearchVideoBean videoBean;
    /**
     * The same list the adapter shows, so a position from onItemClick indexes into it directly.
     */
    private List<HotVideoBean> relatedVideos;
    /**
     * The loading HUD. playVideo and startDownload replace it with a new instance for their
     * mobile-network prompts, so dismiss and onKeyDown act on whichever one was created last.
     */
    MoProgressHUD progressHud;
    private DownloadDialog downloadDialog;
    MoProgressHUD downloadHud;
    MoProgressHUD reportHud;
    //选中的下载对象
    SearchVideoDownloadBean downloadBean;

    private RecyclerViewHeader recyclerHeader;
    /**
     * Request code sent with the storage permission request; onRequestPermissionsResult ignores
     * results that carry any other code.
     */
    int permissionRequestCode = 1;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_hot_video_details);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        //获取参数
        fileId = getIntent().getStringExtra("fileId");
        //注册广播
        registerAccountReceiver();
    }

    /**
     * Opens the screen for fileId. With isClear true the Intent gets FLAG_ACTIVITY_NEW_TASK, which
     * Android requires when context is not an Activity; no other flags are set.
     */
    public static void start(Context context, String fileId, boolean isClear) {
        Intent intent = new Intent(context, HotVideoDetailsActivity.class);
        if (isClear) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("fileId", fileId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // All three HUDs are created here. clearResults and onKeyDown call into progressHud, and
        // onKeyDown also into downloadHud and reportHud, so they must exist before any key event.
        progressHud = new MoProgressHUD(this);
        downloadHud = new MoProgressHUD(this);
        reportHud = new MoProgressHUD(this);
        /**设置适配器,列表**/
        videoAdapter = new HotVideoVideoAdapter(this);
        // Taps on related videos come back to onItemClick.
        videoAdapter.setListener(this);
        newVideoListView.setAdapter(videoAdapter);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        newVideoListView.setLayoutManager(layoutManager);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ivBack.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
        tvDownload.setOnClickListener(this);
        headImgCiv.setOnClickListener(this);
        tvFollow.setOnClickListener(this);
        tvVideoName.setOnClickListener(this);
        llFrom.setOnClickListener(this);
        llReport.setOnClickListener(this);
    }

    @Override
    protected void injectDependencies() {
        ActivityInjector.inject(this);
        // The injected presenter becomes basePresenter, which loadData and the click handlers
        // call.
        this.basePresenter = presenter;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // This also runs again on each "account_action" broadcast, so addResult can be called more
        // than once for the same screen.
        basePresenter.loadVideoDetails(fileId);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void addResult(SearchVideoBean result) {
        // A null result means the load failed: a toast is shown and any details already on screen
        // stay as they are.
        if (result != null) {//加载成功
            // The result is stored first so that actions triggered from the views filled below see
            // it. The cover is decoded at 900 by 450, kept out of the memory cache, and shows a
            // plain colour while it loads.
            this.videoBean = result;
            //描述图片
            Glide.with(this).load(result.getImgUrl()).placeholder(R.color.hot_video_bg_default).skipMemoryCache(true).override(900, 450).into(ivImage);
            //播放按钮
            ivPlay.setVisibility(View.VISIBLE);
            // Play, follow and download appear only once details arrive. Below, the duration is
            // multiplied by 1000L into milliseconds for TimeUtils.formatDuration, computed as a
            // long; for example, 125 becomes 125000.
            tvFollow.setVisibility(View.VISIBLE);
            tvDownload.setVisibility(View.VISIBLE);
            //视频名称
            tvVideoName.setText(result.getVideoName());
            //视频播放时长
            tvVideoTime.setText(TimeUtils.formatDuration(result.getDuration() * 1000L));

            //来自和头像名字首字母
            tvFrom.setText(result.getUserName());
            String headUrl = result.getUserIco();
            // With an avatar URL, the image is loaded and cached on disk in source form and the
            // initial is hidden. Without one, the first character of the user name is shown
            // instead; for example, "Alice" gives "A". If both are empty, tvNameFirst keeps
            // whatever visibility it had.
            if (StringUtils.isNotEmpty(headUrl)) {
                Glide.with(this).load(headUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(headImgCiv);
                tvNameFirst.setVisibility(View.GONE);
            } else {
                String nameFirst = result.getUserName();
                if (StringUtils.isNotEmpty(nameFirst)) {
                    tvNameFirst.setVisibility(View.VISIBLE);
                    nameFirst = nameFirst.substring(0, 1);
                    tvNameFirst.setText(nameFirst);
                }
            }

            //推荐理由
            tvWatchReason.setText(getString(R.string.edit_comments) + ":" + result.getWatchReason());

            //订阅
            updateFollowButton();
            //推荐视频
            List<HotVideoBean> relatedVideos = HotVideoCache.getRecommendations(result.getFileId());
            // The local list shadows the field. Only a non-empty cache entry replaces the
            // adapter's videos and the stored field, so an empty or missing entry leaves both, and
            // the header, as they were.
            if (relatedVideos != null && !relatedVideos.isEmpty()) {
                tvSpaceNewVideo.setVisibility(View.VISIBLE);
                this.relatedVideos = relatedVideos;
                videoAdapter.setVideos(relatedVideos);
            }
            //3D标志
            if (SearchVideoBean.DIMENSION_3D.equals(result.getDimension())) {
                tv3dBadge.setVisibility(View.VISIBLE);
            } else {
                // equals is called on the constant, so a null dimension lands here and hides the
                // badge.
                tv3dBadge.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(this, getString(R.string.error_code_other_failed), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void clearResults() {
        // Shows the loading HUD; the null check covers calls that arrive before initViews has
        // created it.
        if (progressHud != null) {
            progressHud.showLoading();
        }
    }

    @Override
    public void showSearchLoading() {
        // Dismisses that same loading HUD.
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    @Override
    public void showError(String followId, int isFollowed) {
        // Applies a follow result only when followId matches the shown uploader's uid, so a reply
        // about another user is ignored. isFollowed is stored as its decimal string (1 becomes
        // "1"), which updateFollowButton compares with USER_FOLLOWED.
        if (videoBean != null && StringUtils.isNotEmpty(videoBean.getUid()) && videoBean.getUid().equals(followId)) {
            videoBean.setFollowed(isFollowed + "");
            updateFollowButton();
        }
    }

    private void updateFollowButton() {
        if (videoBean != null) {
            // The followed state makes the button unclickable, so followUser cannot be triggered
            // again. Any other value, including null, shows the clickable follow style. Without
            // videoBean nothing changes.
            if (SearchVideoBean.USER_FOLLOWED.equals(videoBean.getFollowed())) {
                /**设置背景颜色，文本，控制点击**/
                tvFollow.setBackgroundResource(R.drawable.btn_followed_dis);
                tvFollow.setText(getString(R.string.hot_user_followed));
                tvFollow.setTextColor(getResources().getColor(R.color.hot_video_followed));
                tvFollow.setClickable(false);
            } else {
                tvFollow.setText(getString(R.string.hot_user_follow));
                tvFollow.setTextColor(getResources().getColor(R.color.theme_color_2));
                tvFollow.setBackgroundResource(R.drawable.selector_bg_hot_video_follow);
                tvFollow.setClickable(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // iv_back and title_back share one branch, but only ivBack gets this listener in
        // initListeners.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back://返回
            case R.id.title_back://返回图标
                finish();
                break;
            case R.id.tv_download://下载
                showDownloadList();
                break;
            case R.id.iv_play://播放按钮
                playVideo();
                break;
            case R.id.ll_from://来自
            case R.id.head_img_civ://发布者
                // Opening the uploader's space needs a network and a non-empty uid; otherwise the
                // tap does nothing.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    if (videoBean != null && StringUtils.isNotEmpty(videoBean.getUid())) {
                        UserSpaceActivity.start(this, videoBean.getUid(), 0);
                    }
                }
                break;
            case R.id.tv_follow://关注UP主
                followUser();
                break;
            case R.id.ll_report://举报
                reportUser();
                break;
            default:
                break;
        }
    }

    /**
     * 对用户进行举报
     */
    private void reportUser() {
        // Reporting needs a network. A signed-out user is sent to login instead, and the dialog
        // opens only after details have loaded.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (!AccountManager.getInstance().isLogin()) {
                startActivity(new Intent(this, LoginMainActivity.class));
            } else if (videoBean != null) {
                reportHud.showReportView(this, videoBean.getUserName(), new HotVideoReportDialogListener() {
                    @Override
                    public void sendCommit(String comment) {
                        // The comment is sent with the uploader's uid, then the dialog closes.
                        basePresenter.saveCommit(videoBean.getUid(), comment);
                        reportHud.dismiss();
                    }
                });
            }
        }
    }

    /**
     * 关注用户
     */
    private void followUser() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (!AccountManager.getInstance().isLogin()) {
                //用户没有登录跳出登录界面
                startActivity(new Intent(this, LoginMainActivity.class));
            } else {
                //用户已经登录
                if (videoBean != null) {
                    // USER_FOLLOWED is parsed as an int for the request, so it must stay a numeric
                    // string. The button changes only later, when showError receives a matching
                    // uid.
                    basePresenter.followUser(videoBean.getUid(), Integer.valueOf(SearchVideoBean.USER_FOLLOWED));
                }
            }
        }
    }

    /**
     * 对视频进行播放
     */
    private void playVideo() {
        // On a mobile connection the user must first confirm in a fresh HUD; otherwise playback
        // starts at once. Both paths mark the bean with LOCATION_HOTVIDEO and pass it as a
        // TYPE_SEARCH PlayBean under VIDEO_EXTRA_KEY.
        if (NetworkUtils.getNetworkType(this) == NetworkUtils.NetworkType.NET_MOBILE) {
            progressHud = new MoProgressHUD(this);
            progressHud.showTwoButton(getString(R.string.player_task_continue_bymobile), getString(R.string.cancel), new CancelClickListener() {
                @Override
                public void onCancel() {
                    progressHud.dismiss();
                }
            }, getString(R.string.confirm), new ButtonClickListener() {
                @Override
                public void onClick(String url) {
                    Intent intent = new Intent(HotVideoDetailsActivity.this, PlayerMainActivity.class);
                    videoBean.setLocation(SearchVideoBean.LOCATION_HOTVIDEO);
                    intent.putExtra(PlayerMainActivity.VIDEO_EXTRA_KEY, new PlayBean(PlayBean.TYPE_SEARCH, videoBean));
                    startActivity(intent);
                    progressHud.dismiss();
                }
            });
        } else {
            Intent intent = new Intent(HotVideoDetailsActivity.this, PlayerMainActivity.class);
            videoBean.setLocation(SearchVideoBean.LOCATION_HOTVIDEO);
            intent.putExtra(PlayerMainActivity.VIDEO_EXTRA_KEY, new PlayBean(PlayBean.TYPE_SEARCH, videoBean));
            startActivity(intent);
            progressHud.dismiss();
        }
    }

    /**
     * 点击推荐视频的监听
     */
    @Override
    public void onItemClick(int position) {
        try {
            // Opens another instance of this screen on top, for the related video's id. A null
            // list, or a position outside it, throws inside the try and is only printed.
            HotVideoBean bean = relatedVideos.get(position);
            Intent intent = new Intent(this, HotVideoDetailsActivity.class);
            intent.putExtra("fileId", bean.getVideoId());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the details on every "account_action" broadcast while it is registered.
     */
    private BroadcastReceiver accountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    };

    /**
     * Called from initData; each register must be matched by exactly one unregister.
     */
    public void registerAccountReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("account_action");
        registerReceiver(accountReceiver, filter);
    }

    public void unregisterAccountReceiver() {
        // Android throws IllegalArgumentException if this receiver is not currently registered.
        unregisterReceiver(accountReceiver);
    }

    @Override
    protected void onDestroy() {

        // Unregistering here keeps the receiver from outliving the activity.
        unregisterAccountReceiver();
        super.onDestroy();
    }


    private void showDownloadList() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Needs a network and a loaded download list; otherwise the tap does nothing.
            if (videoBean != null && videoBean.getDownloadUrl() != null) {
                List<SearchVideoDownloadBean> downloadUrls = videoBean.getDownloadUrl();
                downloadHud.showDownloadUrlList(downloadUrls, new HotVideoDownloadDialogListener() {
                    @Override
                    public void onSelectDownloadUrl(SearchVideoDownloadBean bean) {
                        // The choice goes into a field because, when permission has to be
                        // requested, startDownload runs later from onRequestPermissionsResult and
                        // reads it there. The dialog is dismissed in both branches.
                        downloadBean = bean;
                        if (DownloadManager.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE", HotVideoDetailsActivity.this)) {
                            startDownload();
                        } else {
                            DownloadManager.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", HotVideoDetailsActivity.this, permissionRequestCode);
                        }
                        downloadHud.dismiss();
                    }
                });
            }
        }

    }

    @Override
    public void finish() {
        // When isActivityInStack finds no MainActivity, one is started first, so leaving this
        // screen lands there.
        if (!isActivityInStack(MainActivity.class)) {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
        }
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        // Each HUD gets the key first, in the order progress, download, report, and the first to
        // handle it consumes it. Otherwise Back goes through the finish override above, and other
        // keys go to the base class.
        if (progressHud.onKeyDown(keyCode, event)) {
            consumed = true;
        } else if (downloadHud.onKeyDown(keyCode, event)) {
            consumed = true;
        } else if (reportHud.onKeyDown(keyCode, event)) {
            consumed = true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request made from showDownloadList is handled. The download starts only
        // if the first result is granted and a fresh hasPermission check agrees; an empty result
        // array counts as refused.
        if (requestCode == permissionRequestCode) {
            //同意开放权限
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && DownloadManager.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE", this)) {
                startDownload();
            } else {
                Toast.makeText(this, getString(R.string.no_write_premission), Toast.LENGTH_SHORT).show();
            }
        }
    }

    final void startDownload() {
        // Needs both a chosen download and loaded details. A task that already exists for the same
        // destFileId is not added again.
        if (downloadBean != null && videoBean != null) {
            if (!DownloadManager.hasTask(downloadBean.getDestFileId())) {
                // The Wi-Fi-only preference defaults to true, so on mobile data the user must
                // confirm unless the setting was turned off. On Wi-Fi or other networks the
                // download starts at once.
                boolean onlyWifi = PreferenceUtils.getBoolean(this, "config", "only_download_by_wifi", true);
                if (onlyWifi && NetworkUtils.getNetworkType(this) == NetworkUtils.NetworkType.NET_MOBILE) {
                    //网络是移动网络
                    progressHud = new MoProgressHUD(this);
                    progressHud.showTwoButton(getString(R.string.download__task_continue_bymobile), getString(R.string.download__task_cancel), new CancelClickListener() {
                        @Override
                        public void onCancel() {
                            progressHud.dismiss();
                        }
                    }, getString(R.string.download__task_continue), new ButtonClickListener() {
                        @Override
                        public void onClick(String url) {
                            // The url, name, size and destFileId come from the chosen download,
                            // and the fileId and cover url from the video. After the task is
                            // queued, the presenter is told, using the video's fileId.
                            DownloadEntity entity = new DownloadEntity();
                            entity.setUrl(downloadBean.getUrl());
                            entity.setFileName(downloadBean.getDestFileName());
                            entity.setFileSize(downloadBean.getFileSize());
                            entity.setDestFileId(downloadBean.getDestFileId());
                            entity.setFileId(videoBean.getFileId());
                            entity.setImgUrl(videoBean.getImgUrl());
                            DownloadManager.getInstance().addTask(entity, 0);
                            basePresenter.onDownloadStarted(videoBean.getFileId());
                            progressHud.dismiss();
                        }
                    });
                } else {
                    // Same entity and presenter call as the confirmed branch, without the prompt.
                    DownloadEntity entity = new DownloadEntity();
                    entity.setUrl(downloadBean.getUrl());
                    entity.setFileName(downloadBean.getDestFileName());
                    entity.setFileSize(downloadBean.getFileSize());
                    entity.setDestFileId(downloadBean.getDestFileId());
                    entity.setFileId(videoBean.getFileId());
                    entity.setImgUrl(videoBean.getImgUrl());
                    DownloadManager.getInstance().addTask(entity, 0);
                    basePresenter.onDownloadStarted(videoBean.getFileId());
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Builds a GoogleApiClient with the App Indexing API after super.onCreate and keeps it in
        // googleApiClient.
        googleApiClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

}
