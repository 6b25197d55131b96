/*
 * Fullscreen video player screen built on IjkVideoView and a custom media controller, fed by a
 * PlayBean from the intent or, failing that, a bare intent URI. initData resolves the PlayBean;
 * initViews picks the source for its type (received share, online search, local or URI, download,
 * history, folder item), applies 2D/3D mode from the stored detection result and starts playback.
 * The fields resumePosition, displayMode and videoDimension are shared by initViews, the
 * save/restore-state methods, onPause and onResume. onPause records progress and play history,
 * suspends the player and unregisters the battery, brightness and network listeners; onResume
 * resumes, seeks back, re-registers them and schedules a buffering tip. loadData fills folderList
 * for playlist and private types so the controller can step between folders.
 */
package com.evsatix.player.player.views.impl.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.kingzonetech.stereomediadetector.MediaDetector;
import com.umeng.b.g_2;
import com.v.player.R;
import com.evsatix.common.util.ConfigStore;
import com.evsatix.common.util.StringUtils;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.base.models.db.entity.MediaSource;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.SearchVideoPlayBean;
import com.evsatix.player.common.AppExecutors;
import com.evsatix.player.own.models.impl.PrivateScopeModelImpl;
import com.evsatix.player.own.presenter.impl.PrivateScopePresenterImpl;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.player.models.db.entity.VideoTypeEntity;
import com.evsatix.player.player.models.db.history.VideoTypeDao;
import com.evsatix.player.player.models.impl.FolderModel;
import com.evsatix.player.player.models.impl.PlayRecordModel;
import com.evsatix.player.player.presenter.PlayerMainPresenter;
import com.evsatix.player.player.presenter.impl.PlayerMainPresenterImpl;
import com.evsatix.player.player.scan.VideoScanner;
import com.evsatix.player.player.scan.entity.CacheVideoEntity;
import com.evsatix.player.player.util.DeviceModelUtil;
import com.evsatix.player.player.util.FirstViewPopup;
import com.evsatix.player.player.util.FrameAnimator;
import com.evsatix.player.player.util.PlayHistoryHelper;
import com.evsatix.player.player.util.ZedMediaController;
import com.evsatix.player.player.views.ProgressView;
import com.evsatix.player.receiver.NetReceiver;
import com.evsatix.player.share.models.db.entity.ShareFileEntity;
import com.evsatix.player.utils.NetworkUtils;
import com.evsatix.player.utils.SizeFormatter;
import com.evsatix.player.widget.dialog.PlayShareDialog;
import com.evsatix.player.widget.modialog.MoProgressHUD;
import com.evsatix.player.widget.player.IjkVideoView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Also receives network changes (only acted on for online search videos) and the share-dialog
 * callbacks, whose three share methods do nothing here.
 */
public class PlayerMainActivity extends BaseActivity<PlayerMainPresenter> implements ProgressView, NetReceiver.NetworkChangeListener, PlayShareDialog.OnShareListener {

    /**
     * Intent extra holding the PlayBean; without it initData falls back to the intent's data URI.
     */
    public static final String VIDEO_EXTRA_KEY = "extar_video";
    public static final String DISPLAY_MODE_KEY = "display_mode";


    /**
     * Message sent to MessageHandler 30 seconds after onResume; onPause removes it so a paused
     * screen never shows the tip.
     */
    public static final int MSG_BUFFER_TIP = 10;

    public static final int MODE_NORMAL = 0;
    public static final int MODE_FULL = 1;

    /**
     * injectDependencies hands this instance to the base class as basePresenter, so presenter and
     * basePresenter refer to the same object.
     */
    @Inject
    PlayerMainPresenterImpl presenter;

    /**
     * Used by saveProgress to store folder progress for private-type videos; playlist types go
     * through basePresenter instead.
     */
    @Inject
    PrivateScopePresenterImpl dataManager;

    public PlayBean playBean;

    public static final String RESUME_POS_KEY = "resumeVideoPos";
    @BindView(R.id.surface_view)
    IjkVideoView mVideoView;

    @BindView(R.id.loading_LinearLayout)
    RelativeLayout mLoadingLayout;

    @BindView(R.id.player_loading)
    ImageView player_loading;

    @BindView(R.id.add_view)
    FrameLayout add_view;

    /**
     * Passed as the first argument of updateVideoMode. Restoring state without a saved value
     * yields -1, and initViews overwrites it for every source type.
     */
    public int displayMode = MODE_NORMAL;

    private Subscription subscription;


    /**
     * Looked up by id in initPlayerListeners; every method that touches the controller assumes
     * that method has run.
     */
    ZedMediaController mediaController;
    /**
     * Resume tolerance: a saved position within 5000 ms of the end restarts from 0, e.g. 97000 of
     * 100000 ms leaves 3000 ms and becomes 0, while 50000 is kept.
     */
    public static final int SEEK_THRESHOLD_MS = 5 * 1000;


    /**
     * Only one HUD is tracked; onNetworkChanged reads it to avoid stacking a second offline
     * dialog.
     */
    MoProgressHUD progressHud;

    public FirstViewPopup tipView;

    private int resumeOnStart;

    /**
     * 上次播放的位置
     */
    private long resumePosition = 0;

    /**
     * Built in initLayout, so onPause and onResume depend on initLayout having run.
     */
    MessageHandler handler;

    PlayRecordModel playRecordModel = null;

    private FrameAnimator.FrameAnimation loadingAnim;

    private boolean backPressed = false;

    /**
     * Set true once the battery receiver and brightness observer are unregistered, so onDestroy
     * after onPause does not unregister them twice; onResume clears it after registering again.
     */
    private boolean receiversUnregistered = false;

    /**
     * 展播资源列表
     */
    List<PlayFolder> folderList = new ArrayList<>();

    /**
     * Filled by sortFolders with folder-type 1102 entries sorted by the name of each folder's
     * first media item.
     */
    private FolderModel folderRepository = new FolderModel();

    /**
     * 3 puts the controller into 3D mode; 2 is the default set whenever detection gives no 3D
     * result.
     */
    public int videoDimension = 2;

    @Override
    protected void injectDependencies() {
        // The component fills the @Inject fields; basePresenter is assigned after, from the
        // injected presenter.
        activityComponent.inject(this);
        basePresenter = presenter;
    }

    @Override
    protected void initLayout() {
        // A stored language of 0 keeps the system locale; any other value switches to the
        // application's locale before the layout is set.
        if (ConfigStore.getInt(this, "config", "app_language_") != 0) {
            applyLanguage(((PlayerApplication) getApplication()).getLocale());
        }
        // The native player libraries must be loaded before any IjkVideoView plays;
        // native_profileBegin is paired with native_profileEnd in onDestroy.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_main);
        // Frees Glide's image memory cache before playback.
        Glide.get(this).clearMemory();

        hideSystemUi();

        // Keeps the display on for the life of the window while the video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The handler holds this activity only weakly, so the delayed buffering message cannot
        // keep a closed screen alive.
        handler = new MessageHandler(this);
    }


    @Override
    protected void loadData() {
        super.loadData();
        // Runs after the base data load and only does work for playlist and private types.
        resumeFolderLoad();
    }

    @SuppressWarnings("ResourceType")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the mode and last position so a recreated screen can restore them in
        // onRestoreInstanceState.
        outState.putInt(DISPLAY_MODE_KEY, displayMode);
        //save current position
        outState.putLong(RESUME_POS_KEY, resumePosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        // Without a saved mode the value becomes -1; initViews sets displayMode again for every
        // source type.
        displayMode = savedState.getInt(DISPLAY_MODE_KEY, -1);
        resumePosition = savedState.getLong(RESUME_POS_KEY, 0);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A PlayBean extra wins; a plain data URI is wrapped as a local PlayBean with a play count
        // of 0.
        playBean = getIntent().getParcelableExtra(VIDEO_EXTRA_KEY);
        if (null == playBean) {
            final Uri uri = getIntent().getData();
            if (null == uri) {
                finish();
            }
            playBean = new PlayBean(PlayBean.TYPE_LOCAL, new SearchVideoBean());
            playBean.setUri(uri);
            playBean.getSearchVideoBean().setPlayTimes(0);
        }
        if (null == playBean) {
            finish();
        } else if (playBean.getType() == PlayBean.TYPE_SEARCH) {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                Toast.makeText(this, getString(R.string.player_miss_network), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * 重新初始化媒控条，播放地址
     */
    public void reloadVideo(final int url_type, final String url) {
        // Read before stopPlayback so the new source resumes at the same point, e.g. a switch at
        // 42000 ms continues at 42000 ms.
        final long current = mVideoView.getCurrentPosition();
        mVideoView.stopPlayback();
        // The controller and loading view stay up while the new source prepares.
        mediaController.show();
        showLoading();
        mVideoView.setVideoPath(url);
        mVideoView.seekTo(current);
        mVideoView.start();
    }


    /**
     * Must run after setContentView and before initViews picks a source, because the source code
     * below calls into mediaController.
     */
    public void initPlayerListeners() {
        mediaController = (ZedMediaController) findViewById(R.id.mediacontroller);
        mVideoView.setMediaController(mediaController);
        // Each listener receives this activity and reacts to player events for it.
        mVideoView.setOnPreparedListener(new MainPreparedListener(this));
        mVideoView.setOnInfoListener(new MainInfoListener(this));
        mVideoView.setOnCompletionListener(new MainCompletionListener(this));
        mVideoView.setOnErrorListener(new MainErrorListener(this));
        // Previous/next and 2D/3D mode changes from the controller come back to this activity
        // through these two listeners.
        mediaController.setOnNextPreListener(new MainControllerNavListener(this));
        mediaController.setModeChangeListener(new MainVideoModeListener(this));
    }

    /**
     * Maps a stored detection result to modes: no entry means 2D (dimension 2, mode 2); a type
     * equal to MediaDetector.c means 3D (dimension 3, mode 1, controller in 3D mode); any other
     * type is 2D. Both branches on the device model give the same result.
     */
    protected void applyVideoType(VideoTypeEntity entity) {
        if(entity == null){
            videoDimension = 2;
            displayMode = 2;
        }else if (DeviceModelUtil.matchesModel) {
            if (entity.type == MediaDetector.c){
                videoDimension = 3;
                displayMode = 1;
                mediaController.set3DMode();
            } else {
                videoDimension = 2;
                displayMode = 2;
            }
        } else if (entity.type == MediaDetector.c) {
            videoDimension = 3;
            displayMode = 1;
            mediaController.set3DMode();
        }else {
            videoDimension = 2;
            displayMode = 2;
        }
    }
    /**
     * Looks up the stored detection record for a path and applies it; a path never detected
     * returns no entry and so plays as 2D.
     */
    protected void queryCacheAndApply(String path) {

        applyVideoType(VideoTypeDao.getInstance().queryByPath(path));

    }


    @Override
    protected void initViews() {
        super.initViews();
        // A screen closed while its data was read (no video, or offline) sets up no player.
        if (isFinishing()) {
            return;
        }
        // Loading frames from the array at 25 per the animator's setting; showLoading and
        // hideLoading need this object.
        loadingAnim = FrameAnimator.getInstance(R.array.loading_anim, 25).createAnimation(player_loading);
        initPlayerListeners();
        // Reset to 2D before the per-type branches, which may raise it to 3.
        videoDimension = 2;
        if (PlayBean.TYPE_RECEIVED == playBean.getType()) {
            ShareFileEntity shareFileEntity = playBean.getVideoDirectory().getShareFileEntity();
            Uri uri = null;
            // Share type 2 stores a URI string to use as is; other shares store a path turned into
            // a file and then a file URI.
            if (shareFileEntity.getShareType() == 2) {
                uri = Uri.parse(shareFileEntity.getPath());
            } else {
                uri = Uri.fromFile(SizeFormatter.toFile(Uri.parse(shareFileEntity.getPath())));
            }
            mVideoView.setVideoURI(uri);
            mediaController.setFileName(shareFileEntity.getName());
            resumePosition = 0;
            queryCacheAndApply(shareFileEntity.getPath());
        } else if (PlayBean.TYPE_SEARCH == playBean.getType()) {
            resumePosition = 0;
            SearchVideoBean searchVideoBean = playBean.getSearchVideoBean();
            try{
                videoDimension = Integer.valueOf(searchVideoBean.getDimension());
            }catch (Exception e){
                videoDimension = 2;
            }

            List<SearchVideoPlayBean> searchVideoPlayBeans = searchVideoBean.getPlayUrl();
            // An empty list has nothing to play, so the screen closes.
            if (searchVideoPlayBeans.size() <= 0) {
                finish();
                return;
            }

            // A URL of desc type 2 is taken first. For a list of exactly two, i = 0 also checks
            // the second entry for desc type 2, so [1, 2] plays the second URL. Failing that, the
            // loop breaks at the first bean it tests whose desc type is 1. The chosen desc type is
            // stored on playBean for the history record and quality toggle.
            for (int i = 0; i < searchVideoPlayBeans.size(); i++) {
                SearchVideoPlayBean bean = searchVideoPlayBeans.get(i);
                if (bean.getDescType() == 2) {
                    mVideoView.setVideoPath(bean.getUrl());
                    mediaController.setFileName(searchVideoBean.getFileName());
                    playBean.setDescType(2);
                    break;
                } else {
                    if (i == 0 && searchVideoPlayBeans.size() == 2) {
                        bean = searchVideoPlayBeans.get(i + 1);
                        if (bean.getDescType() == 2) {
                            mVideoView.setVideoPath(bean.getUrl());
                            mediaController.setFileName(searchVideoBean.getFileName());
                            playBean.setDescType(2);
                            break;
                        }
                    }
                    if (bean.getDescType() == 1) {
                        mVideoView.setVideoPath(bean.getUrl());
                        mediaController.setFileName(searchVideoBean.getFileName());
                        playBean.setDescType(1);
                        break;
                    }
                }
            }
            // Either branch gives the same mapping: dimension 3 gives mode 1 with 3D controls,
            // anything else mode 2.
            if (DeviceModelUtil.matchesModel) {
                if(videoDimension == 3){
                    displayMode = 1;
                    mediaController.set3DMode();
                }else{
                    displayMode = 2;
                }
            } else {
                if(videoDimension == 3){
                    displayMode = 1;
                    mediaController.set3DMode();
                }else {
                    displayMode = 2;
                }
            }
            // Created on first use and reused on later calls; records the play against the video's
            // location and file id.
            if (playRecordModel == null) {
                playRecordModel = new PlayRecordModel();
            }
            playRecordModel.recordPlay(searchVideoBean.getLocation(), searchVideoBean.getFileId());
        } else if (PlayBean.TYPE_LOCAL == playBean.getType() || PlayBean.TYPE_URI == playBean.getType()) {
            resumePosition = 0;
            mVideoView.setVideoURI(playBean.getUri());
            mediaController.setVideoName(playBean.getUri());
            queryCacheAndApply(playBean.getUri().getPath());
        } else if (PlayBean.TYPE_DOWNLOAD == playBean.getType()) {
            resumePosition = 0;
            // Downloads play the first media item of their directory.
            MediaSource item = playBean.getVideoDirectory().getMediaList().get(0);
            Uri uri = Uri.parse(item.getPath());
            mVideoView.setVideoURI(uri);
            mediaController.setVideoName(uri);
            queryCacheAndApply(item.getPath());
        } else if (PlayBean.TYPE_HISTORY == playBean.getType()) {
            // History entries resume from the stored seek time, trimmed by the same threshold
            // rule; a seek beyond the stored total time also restarts from 0.
            long currentDuration = playBean.historyBean.totalTime;
            resumePosition = playBean.historyBean.seekTime;
            if (resumePosition < 0 || (currentDuration >= resumePosition && currentDuration - resumePosition <= SEEK_THRESHOLD_MS)) {
                resumePosition = 0;
            }
            if (currentDuration < resumePosition) {
                resumePosition = 0;
            }
            Uri uri = Uri.parse(playBean.historyBean.playUri);
            mVideoView.setVideoURI(uri);
            mediaController.setVideoName(uri);
            queryCacheAndApply(playBean.historyBean.playUri);
        } else {
            // Folder and other directory types play the first media item and resume from its saved
            // position, e.g. 30000 of 600000 ms resumes at 30000, 598000 of 600000 restarts at 0.
            MediaSource item = playBean.getVideoDirectory().getMediaList().get(0);
            queryCacheAndApply(item.getPath());

            Uri uri = Uri.parse(item.getPath());
            mVideoView.setVideoURI(uri);
            mediaController.setVideoName(uri);
            resumePosition = item.getPlayPosition();
            long currentDuration = item.getDuration();
            if (resumePosition < 0 || (currentDuration >= resumePosition && currentDuration - resumePosition <= SEEK_THRESHOLD_MS)) {
                resumePosition = 0;
            }
            if (currentDuration < resumePosition) {
                resumePosition = 0;
            }
        }
        // The buttons are refreshed once the source and modes are known, then the player gets its
        // final mode and starts.
        mediaController.updateButtons();

        mVideoView.updateVideoMode(displayMode, 1, videoDimension);
        mVideoView.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The order matters: position and history are read from the player before suspend() releases
     * it.
     */
    @Override
    public void onPause() {
        g_2.b("视频播放页");
        super.onPause();
        // Stops a pending buffering tip from firing while the screen is away.
        handler.removeMessages(MSG_BUFFER_TIP);
        resumeOnStart = 1;
        // Kept in memory and restored by onResume's seekTo.
        resumePosition = mVideoView.getCurrentPosition();
        if (PlayBean.TYPE_RECEIVED == playBean.getType()) {
            ShareFileEntity fileEntity = playBean.getVideoDirectory().getShareFileEntity();
            fileEntity.setPlayPosition(resumePosition);
        }
        // Folder-based types also store the current position in the folder item and persist it
        // through saveProgress(1).
        if (playBean.getType() == PlayBean.TYPE_PLAYLIST || playBean.getType() == PlayBean.TYPE_PRIVATE) {
            saveProgress(1);
        }
        if (mVideoView.isPlaying()) {
            resumeOnStart = 0;
        }

        // Search videos are recorded with their own type, thumbnail and file id; private videos
        // get no history entry; every other type is recorded as local.
        if (playBean.getType() == PlayBean.TYPE_SEARCH) {
            PlayHistoryHelper.save(mVideoView.getUri().toString(), mVideoView.getDuration(), mVideoView.getCurrentPosition(), playBean.getDescType(),
                    displayMode, playBean.getType(), System.currentTimeMillis() / 1000,
                    mediaController.getFileName(), playBean.getSearchVideoBean().getLittleImgUrl(), playBean.getSearchVideoBean()
                            .getFileId());
        } else if (playBean.getType() != PlayBean.TYPE_PRIVATE) {
            if (playBean.getType() == PlayBean.TYPE_PLAYLIST) {
                CacheVideoEntity cacheVideoEntity = (CacheVideoEntity) playBean.getVideoDirectory().getMediaList().get(0);
                PlayHistoryHelper.save(mVideoView.getUri().toString(), mVideoView.getDuration(), mVideoView.getCurrentPosition(), playBean.getDescType(),
                        displayMode, PlayBean.TYPE_LOCAL, System.currentTimeMillis() / 1000, mediaController.getFileName(),
                        cacheVideoEntity.getPath(), null);
            } else if (playBean.getType() == PlayBean.TYPE_HISTORY) {
                // A history play updates its existing entry in place with time, position, mode,
                // duration and quality, in seconds since the epoch for the date.
                playBean.historyBean.playDate = System.currentTimeMillis() / 1000;
                playBean.historyBean.seekTime = mVideoView.getCurrentPosition();
                playBean.historyBean.playMode = displayMode;
                playBean.historyBean.totalTime = mVideoView.getDuration();
                playBean.historyBean.videoSdHd = playBean.getDescType();
                PlayHistoryHelper.save(playBean.historyBean);
            } else {
                PlayHistoryHelper.save(mVideoView.getUri().toString(), mVideoView.getDuration(), mVideoView.getCurrentPosition(), playBean.getDescType(),
                        displayMode, PlayBean.TYPE_LOCAL, System.currentTimeMillis() / 1000, mediaController.getFileName(),
                        null, null);
            }
        }
        // Suspends the player; onResume calls resume() and seeks back to resumePosition.
        mVideoView.suspend();
        mediaController.show();
        // unregisterReceiver throws for a receiver that is not registered, so the calls are
        // wrapped and any exception is dropped.
        try {
            NetReceiver.unregisterListener(this);
            if (!receiversUnregistered) {
                unregisterReceiver(batteryReceiver);
                getContentResolver().unregisterContentObserver(brightnessObserver);
            }
            receiversUnregistered = true;
        } catch (Exception ignored) {
        }
        // The first-run guide popup is closed so it does not outlive the window.
        if (tipView != null) {
            tipView.dismiss();
            tipView = null;
        }
        hideLoading();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Shows the first-run guide whenever focus returns while the stored flag is still true.
        if (hasFocus && ConfigStore.getBoolean(this, "config", "player_first_show", true)) {
            //第一次新手引导
            mediaController.show();
            tipView = new FirstViewPopup();
            tipView.show(this, (View) mVideoView.getParent());
        }
    }

    @Override
    public void onResume() {
        g_2.a("视频播放页");
        super.onResume();
        showLoading();

        // Resumes the suspended player, then seeks: received shares use the position stored on
        // their entity by onPause, other types use resumePosition.
        mVideoView.resume();

        if (PlayBean.TYPE_RECEIVED == playBean.getType()) {
            ShareFileEntity fileEntity = playBean.getVideoDirectory().getShareFileEntity();
            mVideoView.seekTo(fileEntity.getPlayPosition());
        } else {
            mVideoView.seekTo(resumePosition);
        }
        if (resumeOnStart != 0) {
            mVideoView.start();
        }
        // Re-registers everything onPause removed; clearing receiversUnregistered lets the next
        // onPause or onDestroy unregister again.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_BATTERY_LOW);
        intentFilter.addAction(Intent.ACTION_BATTERY_OKAY);
        // The battery level and charging state come from the (sticky) battery broadcast.
        registerReceiver(batteryReceiver, intentFilter);
        NetReceiver.registerListener(this);
        receiversUnregistered = false;

        //注册和监听 亮度改变 listener
        getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), true, brightnessObserver);

        //播放器缓冲提示30秒
        handler.sendEmptyMessageDelayed(MSG_BUFFER_TIP, 30 * 1000);
    }


    /**
     * The loading layout's visibility is the loading state; it is shown on resume and source
     * switch and hidden in onPause.
     */
    public boolean isLoading() {
        return mLoadingLayout.getVisibility() == View.VISIBLE;
    }

    final void hideLoading() {
        loadingAnim.stop();
        mLoadingLayout.setVisibility(View.GONE);
    }

    final void showLoading() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        loadingAnim.start();
    }


    /**
     * Plays the first media item of the directory anew; a path that is not an existing file closes
     * the screen.
     */
    public void playCachedVideo() {
        resumePosition = 0;
        videoDimension = 2;
        MediaSource item = playBean.getVideoDirectory().getMediaList().get(0);

        File videoFile = new File(item.getPath());
        if (!videoFile.isFile() || !videoFile.exists()) {
            finish();
        } else {
            // Clears the controller's paused flag and redraws the play icon before the new source
            // starts.
            mediaController.paused = false;
            mediaController.updatePlayIcon();
            Uri uri = Uri.parse(item.getPath());
            resumePosition = item.getPlayPosition();
            mVideoView.setVideoURI(uri);
            mediaController.setVideoName(uri);
            long currentDuration = item.getDuration();
            // Resume rule without the beyond-end check: a negative position, or one within 5000 ms
            // of the end, restarts at 0, e.g. 118000 of 120000 ms plays from 0.
            if (resumePosition < 0 || (currentDuration - resumePosition >= 0 && currentDuration - resumePosition <= SEEK_THRESHOLD_MS)) {
                resumePosition = 0;
            }
            mVideoView.seekTo(resumePosition);
            // Mode 2 is the default; only scanned cache entries look up a stored 3D result, others
            // force the controller to 2D.
            displayMode = 2;
            if (playBean.getVideoDirectory().getMediaList().get(0) instanceof CacheVideoEntity) {
                applyVideoType(VideoTypeDao.getInstance().queryByPath(item.getPath()));
            } else {
                mediaController.set2DMode();
            }
            mVideoView.updateVideoMode(displayMode, 1, videoDimension);
            mVideoView.start();
        }
    }


    @Override
    public void showProgress(int progress) {

    }

    /**
     * Mirrors the system brightness setting into the application and the controller; the Handler
     * is created on the thread building the activity, so callbacks come on that thread.
     */
    public class BrightnessObserver extends ContentObserver {
        public BrightnessObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            try {
                // The setting ranges 0 to 255, scaled to 0..1, e.g. 128 gives about 0.502. A
                // missing setting throws and is only logged.
                int brightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                float screen = brightness / 255f;
                PlayerApplication.getInstance().screenBrightness = screen;
                mediaController.setBrightness(screen);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Only playlist and private types have a folder list to load; other types leave folderList
     * empty.
     */
    private void resumeFolderLoad() {
        if (PlayBean.TYPE_PLAYLIST == playBean.getType()) {
            loadLocalFolder();
        } else if (PlayBean.TYPE_PRIVATE == playBean.getType()) {
            loadOnlineFolder();
        }
    }

    /**
     * With a folder id the folders load on the app executor and are delivered on the main thread;
     * without one the device is scanned for videos instead.
     */
    private void loadLocalFolder() {
        PlayFolder playFolder = playBean.videoDirectory;
        if (null != playFolder) {
            String folderId = playFolder.getFolderId();
            if (null != playFolder && StringUtils.isNotEmpty(folderId)) {
                folderRepository.loadFolders(folderId)
                        .subscribeOn(Schedulers.from(AppExecutors.getExecutor()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FolderListSubscriber(this, playFolder));
            } else {
                VideoScanner.getInstance(this).scan(false, new FolderListCallback(this, playFolder));
            }
        }
    }

    /**
     * An empty folder id is passed as null; the loaded list is sorted on the main thread by
     * sortFolders.
     */
    private void loadOnlineFolder() {
        PlayFolder playFolder = playBean.videoDirectory;
        if (null != playFolder) {
            String folderId = playFolder.getFolderId();
            new PrivateScopeModelImpl().loadFolders(StringUtils.isEmpty(folderId) ? null : folderId).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> sortFolders(list));
        }
    }

    /**
     * Keeps only folders of type 1102, sorts them by first-item name with a selection sort, then
     * records where the playing video sits. Names compare with String.compareTo, so ["b", "a",
     * "c"] becomes ["a", "b", "c"] after one swap at i = 0. A null list leaves folderList as it
     * was.
     */
    void sortFolders(List list) {
        if (list != null) {
            // The list is rebuilt on each load, so repeated loads do not add duplicates.
            folderList.clear();
            for (Object entry : list) {
                PlayFolder folder = (PlayFolder) entry;
                if (folder.getFolderType() == 1102) {
                    folderList.add(folder);
                }
            }
            if (folderList.size() > 1) {
                for (int i = 0; i < folderList.size() - 1; i++) {
                    int k = i;
                    for (int j = k + 1; j < folderList.size(); j++) {
                        if (folderTitleAt(k).compareTo(
                                folderTitleAt(j)) > 0) {
                            k = j;
                        }
                    }
                    PlayFolder itemTemp = folderList.get(k);
                    folderList.set(k, folderList.get(i));
                    folderList.set(i, itemTemp);
                }
            }
            // currentFolderIndex is set only when more than one folder remains and a first-item
            // path matches the playing item's path; otherwise it keeps its previous value, -1 at
            // start.
            if (folderList.size() > 1) {
                for (int i = 0; i < folderList.size(); i++) {
                    MediaSource folderItem = playBean.getVideoDirectory().getMediaList().get(0);
                    MediaSource item = folderList.get(i).getMediaList().get(0);
                    if (folderItem.getPath().equals(item.getPath())) {
                        currentFolderIndex = i;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Index into folderList of the folder being played, or -1 when none was matched.
     */
    int currentFolderIndex = -1;

    /**
     * Returns the first media item's name, or "" for a position past the end.
     */
    String folderTitleAt(int position) {
        if (null != folderList && folderList.size() > position) {
            return folderList.get(position).getMediaList().get(0).getName();
        }
        return "";
    }

    /**
     * from 0 stores the full duration as the position, marking the item finished; from 1 stores
     * the current position; any other value keeps the stored position but still persists the
     * folder.
     */
    void saveProgress(int from) {
        if (from == 0) {
            playBean.getVideoDirectory().getMediaList().get(0).setPlayPosition(mVideoView.getDuration());
        } else if (from == 1) {
            playBean.getVideoDirectory().getMediaList().get(0).setPlayPosition(mVideoView.getCurrentPosition());
        }

        // Where the folder is saved depends on both where it was opened from and its type; sources
        // other than the two playlist ones save nothing.
        if (playBean.getSource() == PlayBean.SOURCE_PLAYLIST) {
            if (playBean.getType() == PlayBean.TYPE_PLAYLIST) {
                basePresenter.updatePlayFolder(playBean.getVideoDirectory());
            } else {
                if (playBean.getType() == PlayBean.TYPE_PRIVATE) {
                    dataManager.updatePlayFolder(playBean.getVideoDirectory());
                }
            }
        } else if (playBean.getSource() == PlayBean.SOURCE_PLAYLIST_PLAY_FOLDER) {
            if (playBean.getType() == PlayBean.TYPE_PLAYLIST) {
                basePresenter.updateSharePlayFolder(playBean.getVideoDirectory());
            } else {
                if (playBean.getType() == PlayBean.TYPE_PRIVATE) {
                    dataManager.updatePlayFolder(playBean.getVideoDirectory());
                }
            }
        }
    }

    /**
     * Only online search videos react: losing the connection pauses and asks to retry or leave,
     * and connecting over mobile data pauses and asks whether to continue.
     */
    @Override
    public void onNetworkChanged(NetReceiver.NetworkType networkType, NetReceiver.NetworkState networkState) {
        if (playBean.getType() == PlayBean.TYPE_SEARCH) {
            if (networkState == NetReceiver.NetworkState.DISCONNECTED) {//网络未连接 断网
                // An offline dialog already on screen is kept instead of stacking another.
                if (progressHud != null && progressHud.isShowing()) {
                    return;
                }
                mVideoView.pause();
                progressHud = new MoProgressHUD(this);
                progressHud.showTwoButton(getString(R.string.player_miss_network_tip),
                        getString(R.string.cancel), new MainReplayClickListener(this),
                        getString(R.string.confirm), new MainDismissAndExitListener(this));
            }
            if (networkType == NetReceiver.NetworkType.NET_MOBILE && networkState == NetReceiver.NetworkState.CONNECTED) {//移动网络
                mVideoView.pause();
                progressHud = new MoProgressHUD(this);
                progressHud.showTwoButton(getString(R.string.player_task_continue_bymobile), getString(R.string.cancel), new MainExitDialogListener(this),
                        getString(R.string.confirm), new MainResumeClickListener(this));
            }
        }
    }

    /**
     * Static with a weak reference, so pending messages do not hold the activity; a collected
     * activity makes messages no-ops.
     */
    public static class MessageHandler extends Handler {

        WeakReference<PlayerMainActivity> activityRef;

        public MessageHandler(PlayerMainActivity activity) {
            activityRef = new WeakReference<PlayerMainActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PlayerMainActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (msg.what == MSG_BUFFER_TIP) {
                IjkVideoView videoView = activity.getVideoView();
                // The buffering tip appears only if the video is still not playing when the
                // message fires.
                if (videoView != null && !videoView.isPlaying()) {
                    Toast.makeText(activity, activity.getString(R.string.player_buffer), Toast.LENGTH_LONG).show();
                }
            }
        }
    }


    /**
     * Created with the activity and registered only between onResume and onPause.
     */
    private final BroadcastReceiver batteryReceiver = new BatteryReceiver(this);

    private BrightnessObserver brightnessObserver = new BrightnessObserver();


    public FrameLayout getAddView() {
        return add_view;
    }

    /**
     * Holds the quality popup.
     */
    public FrameLayout getTopBar() {
        return (FrameLayout) findViewById(R.id.top_bar);
    }

    /**
     * A panel (report or download) was closed: the controls are no longer locked or covered.
     */
    public void onPanelClosed() {
        mediaController.locked = false;
        mediaController.overlayShown = false;
    }

    /**
     * Seeking and pausing work again, and playback paused for the panel goes on.
     */
    public void restorePlayerUi() {
        mediaController.setEnabled(true);
        mediaController.resumeIfPaused();
    }

    @Override
    public void shareFB() {
    }

    @Override
    public void shareTW() {

    }

    @Override
    public void shareFTF() {
    }


    /**
     * True while the navigation-hide flag set by hideSystemUi is still in the decor view's flags.
     */
    public boolean isFullscreen() {
        return (getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0;
    }


    /**
     * Builds flags by API level: layout and fullscreen flags from Jelly Bean, immersive mode from
     * KitKat, hidden navigation on every level.
     */
    public void hideSystemUi() {
        int flags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    @Override
    public void onBackPressed() {
        // super finishes the screen first; the system bars are then hidden again so they do not
        // flash while it closes.
        super.onBackPressed();
        hideSystemUi();
        backPressed = true;
    }

    /**
     * Cleans up in a fixed order: listeners, guide popup, player, native profiling, saved
     * brightness, then the base class.
     */
    @Override
    protected void onDestroy() {
        try {
            NetReceiver.unregisterListener(this);
            // Skipped when onPause already unregistered them; a failure here is dropped so cleanup
            // continues.
            if (!receiversUnregistered) {
                unregisterReceiver(batteryReceiver);
                getContentResolver().unregisterContentObserver(brightnessObserver);
            }
            receiversUnregistered = true;
        } catch (Exception e) {
        }
        if (tipView != null) {
            tipView.dismiss();
            tipView = null;
        }

        // With background play enabled the player keeps running detached from the screen;
        // otherwise it is stopped and fully released.
        if (!mVideoView.isBackgroundPlayEnabled()) {
            mVideoView.stopPlayback();
            mVideoView.release(true);
            mVideoView.stopBackgroundPlay();
        } else {
            mVideoView.enterBackground();
        }
        IjkMediaPlayer.native_profileEnd();

        // Brightness is stored under the "config" preferences; apply() writes it asynchronously.
        SharedPreferences preferences = getSharedPreferences("config", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("player_screen_brightness", PlayerApplication.getInstance().screenBrightness);
        editor.apply();
        // Last, as it lets go of the bound views used above.
        super.onDestroy();
    }

    public IjkVideoView getVideoView() {
        return mVideoView;
    }

    public void toggleQuality() {
        mediaController.toggleDescType();
    }

    public void hideController() {
        mediaController.resumeIfPaused();
    }

    public void lockController() {
        mediaController.locked = false;
        mediaController.resumeIfPaused();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Request code 1: a denied result, or an empty one from an interrupted request,
                // shows the missing-write-permission toast.
                if (grantResults == null || grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getString(R.string.no_write_premission), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
