/*
 * Draws and drives an on-screen playback overlay for the player activity: play/pause, a 0–1000
 * seek bar, time labels, battery and clock readouts, quality, display-mode and settings controls.
 * A MediaPlayerControl given through setMediaPlayer is polled for position and state, and every
 * touch re-shows the overlay and reschedules an auto-hide message on hideHandler. Horizontal
 * swipes build up a seek target in seconds that is applied only when the finger lifts. Vertical
 * swipes on the right or left part of the screen set stream volume or window brightness relative
 * to the value read when the gesture began. The host context must be PlayerMainActivity, whose
 * playBean decides which buttons are shown or enabled.
 */
package com.evsatix.player.player.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.evsatix.player.utils.ScreenUtils;
import com.evsatix.player.utils.TimeUtils;
import com.evsatix.player.widget.BatteryWidget;
import com.evsatix.player.widget.numberprogress.NumberProgressBar;

import java.util.Calendar;
import java.util.List;

public class ZedMediaController extends FrameLayout implements PlayerControls {
  /**
   * Auto-hide delay used by show() and the touch handlers, and also the span of one ClockTimer
   * run.
   */
  final static int DEFAULT_TIMEOUT_MS = 5000;
  PlayerMainActivity activity;
  LinearLayout bottomLayout;
  View volumeBrightnessLayout;
  FrameLayout rootView;
  protected ImageView flashImage;
  int themeColor;
  int unselectedColor;
  private LinearLayout pauseLayout;
  private TextView totalTimeText;
  TextView currentTimeText;
  private TextView fileNameText;
  private TextView seekTimeText;
  private TextView seekTotalText;
  private TextView powerText;
  private TextView timeText;
  RelativeLayout settingLayout;
  private ImageView operationIcon;
  public static final int MODE_2D = 1;//2D模式
  public static final int MODE_3D = 2;//3D模式
  public static final int MODE_VR = 3;//VR模式
  private static final int SCROLL_SEEK = 1;//滚动 的快进、快退
  private static final int SCROLL_VOLUME = 2;//滚动 音量控制
  private static final int SCROLL_BRIGHTNESS = 3;//滚动 亮度控制
  private static final float SEEK_SWIPE_DP = 4;//快进滑动的手势阀值
  private int scrollMode = 0;//0:未识别，1：快进、快退，2：音量，3：亮度
  MediaPlayerControl mediaPlayer;
  ImageView pauseButton;
  private ImageView nextButton;
  private ImageView previousButton;
  SeekBar seekBar;
  /**
   * Last duration in milliseconds stored by syncProgress, used by getSeekBarProgress to turn
   * seek-bar per-mille back into time.
   */
  long duration;
  String fileName;
  // 2D 3D 切换
  ImageView modeButton;
  // 设置
  SeekBar brightnessSeekBar;// 亮度
  SeekBar volumeSeekBar; //音量
  private NumberProgressBar settingProgress;// 公用的音量或者是亮度的进度条。只能取其一
  // SD HD 切换
  TextView sdHdText;
  private LinearLayout finishLayout;
  /**
   * Tracks whether the overlay is shown, so show() notifies shownListener only on a
   * hidden-to-visible change and dismiss() only on the reverse.
   */
  boolean visible;// 是否显示
  boolean pausedBySystem = false;
  /**
   * While true, dismiss() does nothing, swipes are ignored and the pause panel is not updated.
   */
  public boolean locked = false;
  public boolean overlayShown = false;
  private float batteryLevel;
  public boolean paused = false;
  private LinearLayout headerLayout;
  private BatteryWidget batteryWidget;
  public ReportPanel reportPanel;
  public QualityPopup qualityPopup;
  boolean dragging;
  NextPreListener nextPreListener;
  @SuppressLint("HandlerLeak")
  Handler hideHandler = new ControllerHandler(this);
  private Handler gestureResetHandler = new HideViewsHandler(this);// 控制
  private HiddenListener hiddenListener;
  private ShownListener shownListener;
  private GestureDetector gestureDetector;
  LinearLayout flashLayout;//快进、快退
  LinearLayout layout3d;//3d 和2d的选择
  private ImageView highLightButton;// 亮度
  private ImageView lowLightButton;// 亮度
  private ImageView muteButton;// 静音
  private ImageView voiceButton;// 取消静音
  int maxVolume;//最大的音量
  AudioManager audioManager;
  private ImageView downButton;// 下载
  private ImageView reportButton;// 举报
  private ImageView settingButton;// 设置
  private ImageView select3dButton;// 3D 选择
  TextView tv3dLeft;// 3D 左
  TextView tv3dRight;// 3D 右
  boolean instantSeeking = false;
  public int displayMode = MODE_2D;// 2D 和3D模式
  private boolean touchDownPending;//手指按下
  private int screenWidth;//屏幕的宽度
  private int screenHeight;//屏幕的高度
  /**
   * Seek target in whole seconds, carried across the scroll events of one swipe and sent to the
   * player on finger-up.
   */
  private long  seekPosition;//拖动到的时间点
  private long seekDurationSec;//总时间
  private boolean seekingFromGesture;//是否为滑动事件
  /**
   * -1 means no gesture baseline yet; adjustVolume and adjustBrightness read the current level on
   * their first call and onGestureEnd resets both.
   */
  private int initialVolume = -1;
  private float initialBrightness = -1;
  ModeChangeListener modeChangeListener;
  private MagicChangeListener magicChangeListener;
  private ClockTimer clockTimer = new ClockTimer();
  /**
   * Guards startClock so only one ClockTimer chain is ever started for this view.
   */
  private Boolean clockStarted = false;

  private SeekBar.OnSeekBarChangeListener seekBarListener = new ProgressSeekListener(this);
  private View.OnClickListener pauseClickListener = new ToggleClickListener(this);
  /**
   * Reused buffer for getLocationOnScreen so isTouchInside allocates nothing per touch.
   */
  private int[] screenLocation = new int[2];

  public void setOnNextPreListener(NextPreListener listener) {
    this.nextPreListener = listener;
  }

  public long getSeekBarProgress() {
    // The seek bar max is 1000, so progress is per-mille of duration; e.g. duration 120000 ms at
    // progress 250 gives 120000*250/1000 = 30000 ms.
    return duration * seekBar.getProgress() / 1000;
  }

  public ZedMediaController(Context context) {
    this(context, null);
  }

  public ZedMediaController(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ZedMediaController(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }
  /**
   * View的初始化
   *
   * @param context
   */
  private void init(Context context) {
    // The cast requires the hosting context to be PlayerMainActivity; any other context throws
    // ClassCastException here.
    this.activity = (PlayerMainActivity) context;
    audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    this.maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    gestureDetector = new GestureDetector(activity, new GestureHandler());
    Display display = activity.getWindowManager().getDefaultDisplay();
    // Screen size is read once at construction and used to split swipes into left, middle and
    // right zones and to scale vertical swipes.
    screenWidth = display.getWidth();
    screenHeight = display.getHeight();
    rootView = this;

    themeColor = ContextCompat.getColor(context, R.color.theme_color_2);
    unselectedColor = ContextCompat.getColor(context, R.color.player_un_sel_3d);
  }

  @SuppressLint("MissingSuperCall")
  @Override
  public void onFinishInflate() {
    // Child lookups must wait until inflation has finished, since findViewById needs the children
    // to exist.
    initViews();
  }

  /**
   * Called on ACTION_UP to close a gesture: clears the volume and brightness baselines so the next
   * swipe starts from the live level, replaces any pending reset message with an immediate one,
   * and only a seek swipe commits its target, converted from seconds back to milliseconds.
   */
  private void onGestureEnd() {
    initialVolume = -1;
    initialBrightness = -1;
    gestureResetHandler.removeMessages(0);
    gestureResetHandler.sendEmptyMessage(0);
    if (this.seekingFromGesture) {
      mediaPlayer.seekTo(seekPosition * 1000);
    }
    this.seekingFromGesture = false;
    this.scrollMode = 0;
  }

  private class GestureHandler extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onDown(MotionEvent e) {
      return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      return super.onFling(e1, e2, velocityX, velocityY);
    }

    /**
     * 点击事件
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
      // A tap inside the header bar falls through to the default handling; a tap anywhere else
      // closes the overlay.
      if (isTouchInside(headerLayout, e)) {
        return super.onSingleTapUp(e);
      } else {
        dismiss();
      }
      return false;
    }

    /**
     * Android手势识别（ e1第一个ACTION_DOWN；  e2表示滑动中的最后一个ACTION_MOVE；   velocityX：x方向移动的距离
    velocityY：y方向移动的距离）
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      if (locked) {
        //锁屏
        return true;
      }

      if (overlayShown) {
        //显示了广告
        return true;
      }
      // swiped is never set, so onScroll always returns false once past the lock and overlay
      // checks.
      boolean swiped = false;
      float fromX = e1.getX();
      float fromY = e1.getY();
      // fromY is view-relative while toY is a screen coordinate, and their difference over
      // screenHeight is the fraction passed to the volume and brightness adjusters.
      int toY = (int) e2.getRawY();

      //手指按下
      if (touchDownPending) {
        // Android's onScroll passes the distance moved since the previous event, so these
        // arguments are distances despite their names.
        if (Math.abs(velocityX) >= Math.abs(velocityY)) {
          /*
           * If the scroll is mostly horizontal consider it a seek request.
           */
          //如果滑动是主要是x轴方向，就考虑快进快退
          flashLayout.setVisibility(View.VISIBLE);
          volumeBrightnessLayout.setVisibility(View.GONE);
          scrollMode = SCROLL_SEEK;
        } else if (fromX > screenWidth * 3.0 / 5.0) {
          // 右边音量
          volumeBrightnessLayout.setVisibility(View.VISIBLE);
          flashLayout.setVisibility(View.GONE);
          scrollMode = SCROLL_VOLUME;
        } else if (fromX < screenWidth * 2.0 / 5.0) {
          // 左边亮度
          volumeBrightnessLayout.setVisibility(View.VISIBLE);
          flashLayout.setVisibility(View.GONE);
          scrollMode = SCROLL_BRIGHTNESS;
        }
      }
      //开始滑动
      if (scrollMode == SCROLL_SEEK) {
        //快进、快退
        seekByGesture(velocityX, velocityY);
        // Set after the call so the first seekByGesture of a swipe still starts from the player's
        // current position.
        seekingFromGesture = true;
      } else if (scrollMode == SCROLL_VOLUME) {
        //音量调节
        adjustVolume((fromY - toY) / screenHeight);
        seekingFromGesture = false;
      } else if (scrollMode == SCROLL_BRIGHTNESS) {
        //亮度调节
        adjustBrightness((fromY - toY) / screenHeight);
        seekingFromGesture = false;
      }
      touchDownPending = false;
      return swiped;
    }
  }

  /**
   * 手势滑动进行快进或者快退
   *
   * @param distanceX
   * @param distanceY
   */
  private void seekByGesture(float distanceX, float distanceY) {
    if (mediaPlayer == null) return;
    // Only the first call of a swipe reads the player position (milliseconds to seconds); later
    // calls keep adding to the stored target.
    seekPosition = seekingFromGesture ? seekPosition : mediaPlayer.getCurrentPosition() / 1000;
    seekDurationSec = mediaPlayer.getDuration() / 1000;
    if (Math.abs(distanceX) > Math.abs(distanceY)) {
      // Scroll distance is previous minus current, so a positive X distance is leftward finger
      // motion and rewinds by one second per event that moves at least SEEK_SWIPE_DP.
      if (distanceX >= ScreenUtils.dp2px(activity, SEEK_SWIPE_DP)) {
        flashImage.setImageResource(R.drawable.tiaojie_icon_kuaitui);
        // 快退
        if (seekPosition > 1) {
          seekPosition -= 1;
        } else {
          seekPosition = 0;
        }
      } else if (distanceX <= -ScreenUtils.dp2px(activity, SEEK_SWIPE_DP)) {
        flashImage.setImageResource(R.drawable.tiaojie_icon_kuaijin);
        // 快进
        if (seekPosition < seekDurationSec - 16) {
          seekPosition += 3;
        } else if (seekPosition < seekDurationSec - 10) {
          seekPosition = seekDurationSec - 10;
        }
      }
      if (seekPosition < 0) {
        seekPosition = 0;
      }
       seekTimeText.setText(TimeUtils.formatSeconds(seekPosition));
       seekTotalText.setText(TimeUtils.formatSeconds(seekDurationSec));
    }
  }

  /**
   * 滑动调节音量
   *
   * @param percent
   */
  private void adjustVolume(float percent) {
    if (initialVolume == -1) {
      initialVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
      if (initialVolume < 0) {
        initialVolume = 0;
      }
      operationIcon.setImageResource(R.drawable.tiaojie_icon_voise);
    }
    final int volumeStep = (int) (maxVolume * percent);
    int newVolume = initialVolume + volumeStep;
    if (newVolume > maxVolume) {
      newVolume = maxVolume;
    } else if (newVolume < 0) {
      newVolume = 0;
    }
    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
    settingProgress.setMax(maxVolume);
    settingProgress.setProgress(newVolume);
  }

  /**
   * 滑动调节亮度
   *
   * @param percent
   */
  private void adjustBrightness(float percent) {
    if (initialBrightness < 0) {
      // A window left on the system default reports a negative brightness, so any value at or
      // below zero starts from 0.5 instead.
      initialBrightness = activity.getWindow().getAttributes().screenBrightness;
      if (initialBrightness <= 0) {
        initialBrightness = 0.5f;
      }

      if (initialBrightness < 0.01f) {
        initialBrightness = 0.01f;
      }
      operationIcon.setImageResource(R.drawable.player_icon_higlight);
    }
    WindowManager.LayoutParams lpa = activity.getWindow().getAttributes();
    lpa.screenBrightness = initialBrightness + percent;
    if (lpa.screenBrightness > 1.0f) {
      lpa.screenBrightness = 1.0f;
    } else if (lpa.screenBrightness < 0.01f) {
      lpa.screenBrightness = 0.01f;
    }
    activity.getWindow().setAttributes(lpa);
    settingProgress.setMax(1.0f);
    settingProgress.setProgress(lpa.screenBrightness);
  }


  /**
   * 手动调节亮度进度
   *
   * @param brightness
   */
  public void setBrightness(float brightness) {
    WindowManager.LayoutParams lpa = activity.getWindow().getAttributes();
    lpa.screenBrightness = brightness;
    if (lpa.screenBrightness > 1.0f) {
      lpa.screenBrightness = 1.0f;
    } else if (lpa.screenBrightness < 0.01f) {
      lpa.screenBrightness = 0.01f;
    }
    activity.getWindow().setAttributes(lpa);
    if (brightnessSeekBar != null) {
      brightnessSeekBar.setProgress((int) (brightness * 100));
    }
    PlayerApplication.getInstance().screenBrightness = lpa.screenBrightness;
  }

  /**
   * 更新画质显示
   */
  public void refreshDescText() {
    // Only search-type videos have a quality label; descType 1 shows the SD text and any other
    // value shows HD.
    if (activity.playBean.getType() == PlayBean.TYPE_SEARCH) {
      if(activity.playBean.getDescType()==1){
        sdHdText.setText(R.string.player_SD_1);
      }else{
        sdHdText.setText(R.string.player_HD_1);
      }
    }
  }

  /**
   * 更新状态，根据视频类型显示不同的面板
   */
  public void updateButtons(){
    // Repeats the button rules of initViews so they can be re-applied after playBean changes:
    // non-search videos lose the quality, download and report buttons, and the listed types get
    // dimmed, disabled previous/next buttons.
    if(activity.playBean !=null && activity.playBean.getType()!=PlayBean.TYPE_SEARCH) {
      sdHdText.setVisibility(View.GONE);
      downButton.setVisibility(View.GONE);
      reportButton.setVisibility(View.GONE);
    }
    if(activity.playBean !=null && (activity.playBean.getType()==PlayBean.TYPE_SEARCH || activity.playBean.getType()==PlayBean.TYPE_LOCAL
            || activity.playBean.getType()==PlayBean.TYPE_DOWNLOAD|| activity.playBean.getType()==PlayBean.TYPE_URI|| activity.playBean.getType()==PlayBean.TYPE_HISTORY)){
      previousButton.setEnabled(false);
      nextButton.setEnabled(false);
      previousButton.setAlpha(0.8f);
      nextButton.setAlpha(0.8f);
    }

  }

  private void initViews() {
    // The pause button, seek bar and file-name view are null-checked, but the remaining views are
    // used without checks, so the inflated layout must contain them.
    pauseButton = (ImageView) rootView.findViewById(R.id.ll_mediacontroller_pause);
    if (pauseButton != null) {
      pauseButton.requestFocus();
      pauseButton.setOnClickListener(pauseClickListener);
    }

    seekBar = (SeekBar) rootView.findViewById(R.id.mediacontroller_seekbar);
    if (seekBar != null) {
      seekBar.setOnSeekBarChangeListener(seekBarListener);
      // Progress is kept in per-mille so positions of any length map onto a fixed 0–1000 range.
      seekBar.setMax(1000);
    }

    totalTimeText = (TextView) rootView.findViewById(R.id.mediacontroller_time_total);
    currentTimeText = (TextView) rootView.findViewById(R.id.mediacontroller_time_current);
    fileNameText = (TextView) rootView.findViewById(R.id.mediacontroller_file_name);
    pauseLayout = (LinearLayout) rootView.findViewById(R.id.ll_pasuse);
    flashLayout = (LinearLayout) rootView.findViewById(R.id.ll_flash);
    flashImage = (ImageView)rootView.findViewById(R.id.lv_flash);
    previousButton = (ImageView) rootView.findViewById(R.id.mediacontroller_previous);
    nextButton = (ImageView) rootView.findViewById(R.id.mediacontroller_next);

    seekTimeText = (TextView) rootView.findViewById(R.id.tv_player_time);
    seekTotalText = (TextView) rootView.findViewById(R.id.tv_total);
    //亮度和音量控制条
    volumeBrightnessLayout = rootView.findViewById(R.id.operation_volume_brightness);
    settingProgress = (NumberProgressBar) rootView.findViewById(R.id.setting_progress);
    operationIcon = (ImageView) rootView.findViewById(R.id.operation_bg);

    modeButton = (ImageView) rootView.findViewById(R.id.sb_model);
    batteryWidget = (BatteryWidget) rootView.findViewById(R.id.bs_power);
    powerText = (TextView) rootView.findViewById(R.id.tv_power);
    timeText = (TextView) rootView.findViewById(R.id.tv_time);
    finishLayout = (LinearLayout) rootView.findViewById(R.id.mediacontroller_finsh_ll);
    bottomLayout = (LinearLayout) rootView.findViewById(R.id.bottom_control);
    headerLayout = (LinearLayout) rootView.findViewById(R.id.media_header);

    // 设置布局
    settingButton = (ImageView) rootView.findViewById(R.id.img_setting);
    downButton = (ImageView) rootView.findViewById(R.id.img_down);
    select3dButton = (ImageView) rootView.findViewById(R.id.img_3d_select);
    tv3dLeft = (TextView) rootView.findViewById(R.id.tv_3d_l);
    tv3dRight = (TextView) rootView.findViewById(R.id.tv_3d_r);
    layout3d = (LinearLayout) rootView.findViewById(R.id.rel_3d_layout);
    settingLayout = (RelativeLayout) rootView.findViewById(R.id.rel_setting);
    brightnessSeekBar = (SeekBar) rootView.findViewById(R.id.sb_volume);
    volumeSeekBar = (SeekBar) rootView.findViewById(R.id.sb_mute);
    lowLightButton = (ImageView) rootView.findViewById(R.id.img_lowlight);
    highLightButton = (ImageView) rootView.findViewById(R.id.img_higlight);
    muteButton = (ImageView) rootView.findViewById(R.id.img_mute);
    voiceButton = (ImageView) rootView.findViewById(R.id.img_voise);
    sdHdText = (TextView) rootView.findViewById(R.id.tv_sd_hd);

    reportButton = (ImageView) rootView.findViewById(R.id.img_report);

    if(activity.playBean !=null && activity.playBean.getType()!=PlayBean.TYPE_SEARCH) {
      sdHdText.setVisibility(View.GONE);
      downButton.setVisibility(View.GONE);
      reportButton.setVisibility(View.GONE);
    }

    if(activity.playBean !=null && (activity.playBean.getType()==PlayBean.TYPE_SEARCH || activity.playBean.getType()==PlayBean.TYPE_LOCAL
            || activity.playBean.getType()==PlayBean.TYPE_DOWNLOAD|| activity.playBean.getType()==PlayBean.TYPE_URI|| activity.playBean.getType()==PlayBean.TYPE_HISTORY)){
      previousButton.setEnabled(false);
      nextButton.setEnabled(false);
      previousButton.setAlpha(0.8f);
      nextButton.setAlpha(0.8f);
    }

    sdHdText.setOnClickListener(new QualityClickListener(this));
    lowLightButton.setOnClickListener(new BrightnessMinClickListener(this));
    highLightButton.setOnClickListener(new BrightnessMaxClickListener(this));
    muteButton.setOnClickListener(new VolumeMuteClickListener(this));
    voiceButton.setOnClickListener(new VolumeRestoreClickListener(this));
    select3dButton.setOnClickListener(new Mode2dListener(this));
    tv3dLeft.setOnClickListener(new ModeLeftListener(this));
    tv3dRight.setOnClickListener(new ModeRightListener(this));
    downButton.setOnClickListener(new DownloadClickListener(this));
    settingButton.setOnClickListener(new BrightnessVolumeToggleListener(this));
    // A stored brightness above zero is reused; otherwise the window starts at 0.75.
    if (PlayerApplication.getInstance().screenBrightness > 0) {
      setBrightness(PlayerApplication.getInstance().screenBrightness);
    } else {
      setBrightness(0.75f);
    }
    settingLayout.setOnClickListener(new HidePanelListener(this));
    reportButton.setOnClickListener(new ReportClickListener(this));
    previousButton.setOnClickListener(new PreviousClickListener(this));
    nextButton.setOnClickListener(new NextClickListener(this));
    pauseLayout.setOnClickListener(new PlayPauseShowListener(this));
    modeButton.setOnClickListener(new VrToggleListener(this));

    volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    volumeSeekBar.setOnSeekBarChangeListener(
            new VolumeSeekListener(this));
    // 亮度按百分比显示
    brightnessSeekBar.setMax(100);
    brightnessSeekBar.setOnSeekBarChangeListener(
        new BrightnessSeekListener(this));
    finishLayout.setOnClickListener(new ExitClickListener(this));

    if (fileNameText != null) {
      fileNameText.setText(fileName);
    }

    // Applies a battery level that may have been set before the views existed, when
    // setBatteryLevel could only store it.
    batteryWidget.refreshPower(batteryLevel);
    powerText.setText((int) (batteryLevel * 100) + "%");
    startClock();
  }

  /**
   * 切换高清和标清的视频
   */
  public void toggleDescType() {
    // Switches SD (1) to HD (2) and anything else to SD, passing 1 or 0 to reloadVideo; if no URI
    // exists for the target quality, the label, descType and video stay as they are.
    if(activity.playBean.getDescType() == 1){
      String uri = PlayBean.getDescTypeUri(2,activity.playBean);
      if(uri!=null) {
        sdHdText.setText(R.string.player_HD_1);
        //高清
        activity.playBean.setDescType(2);
        activity.reloadVideo(1,uri);//切换高清
      }
    }else {
      String uri = PlayBean.getDescTypeUri(1,activity.playBean);
      if(uri!=null) {
        sdHdText.setText(R.string.player_SD_1);
        //标清
        activity.playBean.setDescType(1);
        activity.reloadVideo(0,uri);//切换标清
      }
    }
  }

  public void setVideoName(Uri videoUri) {
    if (videoUri != null) {
      List<String> paths = videoUri.getPathSegments();
      // A URI with no path segments is labelled with the literal text "null"; a null URI leaves
      // the current name untouched.
      if (paths == null || paths.isEmpty()) {
        setFileName("null");
      } else {
        setFileName(paths.get(paths.size() - 1));
      }
    }
  }

  /**开启3D模式
   * 
   */
  public void set3DMode() {
      // Only records the mode; the mode button and 3D layout change on the next refreshModeView,
      // which show() calls.
      displayMode = MODE_3D;
  }

  /**
   *开启2D模式
   */
  public void set2DMode() {
      displayMode = MODE_2D;
      modeButton.setVisibility(View.VISIBLE);
      layout3d.setVisibility(View.INVISIBLE);
  }

  /**
   * 更新3D模式
   */
  public void refreshModeView() {
    // VR and 2D show the single mode button with their own icon and hide the left/right picker; 3D
    // hides the button and shows the picker with the left side highlighted.
    if(displayMode==MODE_VR) {
      modeButton.setVisibility(View.VISIBLE);
      layout3d.setVisibility(View.INVISIBLE);
      tv3dLeft.setTextColor(themeColor);
      tv3dRight.setTextColor(unselectedColor);
      modeButton.setImageResource(R.drawable.select_vr);
    }else if(displayMode==MODE_2D) {
      modeButton.setVisibility(View.VISIBLE);
      layout3d.setVisibility(View.INVISIBLE);
      modeButton.setImageResource(R.drawable.select_2d);
    }else if(displayMode==MODE_3D) {
      modeButton.setVisibility(View.INVISIBLE);
      layout3d.setVisibility(View.VISIBLE);
      tv3dLeft.setTextColor(themeColor);
      tv3dRight.setTextColor(unselectedColor);
      modeButton.setImageResource(R.drawable.select_2d);
    }
  }

  @Override
  public void setMediaPlayer(MediaPlayerControl player) {
    mediaPlayer = player;
    // Called here so the pause panel reflects the new player's state at once.
    updatePauseVisibility();
  }

  public void setInstantSeeking(boolean seekWhenDragging) {
    this.instantSeeking = seekWhenDragging;
  }

  @Override
  public void show() {
    show(DEFAULT_TIMEOUT_MS);
  }

  /**
   * Shows the controls and hides them after the given time.
   */
  @Override
  public void showFor(int timeout) {
    show(timeout);
  }

  public void resetHideTimer(int timeout) {
    show(timeout);
  }

  @Override
  public void show(int timeout) {
    // Visibility change, focus and shownListener run only when hidden; the progress refresh
    // message and hide rescheduling run on every call, so each touch extends the display time.
    if (!visible) {
      if (pauseButton != null) {
        pauseButton.requestFocus();
      }
      rootView.setVisibility(View.VISIBLE);
      visible = true;
      if (shownListener != null) {
        shownListener.onShown();
      }
    }
    updatePauseVisibility();
    hideHandler.sendEmptyMessage(SHOW_PROGRESS);
    scheduleHide(timeout);

    refreshDescText();
    refreshModeView();
  }

  @Override
  public void hide() {
    if (!locked && !overlayShown) {
      show(DEFAULT_TIMEOUT_MS);
    }
  }

  public void setFileName(String name) {
    fileName = name;
    if (fileNameText != null) {
      fileNameText.setText(fileName);
    }
  }

  public String getFileName() {
    return fileName;
  }

  /**
   * Replaces any pending HIDE with one delayed by timeout; a timeout of 0 schedules nothing and
   * leaves an earlier HIDE in place.
   */
  private void scheduleHide(int timeout) {
    if (timeout != 0) {
      hideHandler.removeMessages(HIDE);
      Message msg = hideHandler.obtainMessage(HIDE);
      hideHandler.sendMessageDelayed(msg, timeout);
    }
  }

  @Override
  public boolean isShowing() {
    return visible;
  }

  @Override
  public void dismiss() {
    // Closing also removes an ad overlay from the activity and re-enables the seek bar and pause
    // button it blocked, and hides the quality popup and settings panel.
    if (!locked) {
        if (overlayShown) {
          activity.getAddView().removeAllViews();
          activity.getAddView().setVisibility(View.INVISIBLE);
          overlayShown = false;
          seekBar.setEnabled(true);
          pauseButton.setEnabled(true);
        }

        if (qualityPopup != null) {
          qualityPopup.hide();
        }

        if (visible) {
          // Stops queued progress refreshes while the overlay is hidden.
          hideHandler.removeMessages(SHOW_PROGRESS);
          rootView.setVisibility(View.INVISIBLE);
          visible = false;
          if (hiddenListener != null) {
            hiddenListener.onHidden();
          }
          settingLayout.setVisibility(View.INVISIBLE);
        }
    }
  }

  public void setOnShownListener(ShownListener listener) {
    this.shownListener = listener;
  }

  public void setOnHiddenListener(HiddenListener listener) {
    this.hiddenListener = listener;
  }

  /**
   * Refreshes seek bar and time labels from the player and returns the position in milliseconds;
   * it returns 0 with no player or while the user drags the bar. E.g. position 30000 of 120000 ms
   * gives progress 1000*30000/120000 = 250, and a position past the duration is clamped to it.
   */
  final long syncProgress() {
    long position = 0;
    long duration = 0;
    // 刷新进度条
    if (mediaPlayer != null && !dragging) {
      position = mediaPlayer.getCurrentPosition();
      duration = mediaPlayer.getDuration();
      if (position > duration) {
        position = duration;
      }
      if (seekBar != null) {
        if (duration > 0) {
          // use long to avoid overflow
          long pos = 1000L * position / duration;
          seekBar.setProgress((int) pos);
        }
        if (activity.playBean.getType() == PlayBean.TYPE_SEARCH) {
          int percent = mediaPlayer.getBufferPercentage();
          // Buffer percentage 0–100 is scaled by 10 onto the 0–1000 bar range, and only
          // search-type videos show it.
          seekBar.setSecondaryProgress(percent * 10);
        }
      }

      this.duration = duration;

      if (totalTimeText != null) {
        totalTimeText.setText(TimeUtils.formatDuration(this.duration));
      }
      if (currentTimeText != null) {
        currentTimeText.setText(TimeUtils.formatDuration(position));
      }
    }

    return position;
  }
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // all touch handled, never propogated
    show(DEFAULT_TIMEOUT_MS);

    // Masking drops the pointer index so multi-touch down/up actions compare equal to the plain
    // constants.
    final int action = event.getAction() & MotionEvent.ACTION_MASK;
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        // Arms onScroll to classify the next scroll as seek, volume or brightness.
        touchDownPending = true;
        break;
      case MotionEvent.ACTION_UP:
        // Ends the gesture before the detector sees this event, so a pending seek is committed on
        // finger-up.
        onGestureEnd();
        break;
      default:
        break;
    }

    gestureDetector.onTouchEvent(event);
    return true;
  }

  @Override
  public boolean onTrackballEvent(MotionEvent ev) {
    show(DEFAULT_TIMEOUT_MS);
    return false;
  }

  /**
   * Reads mediaPlayer without a null check, so setMediaPlayer must come before show. Hides the
   * pause panel while playing or loading, shows it only when paused, and otherwise leaves it
   * unchanged.
   */
  private void updatePauseVisibility() {
    if (!locked) {
      if (pauseButton != null) {
        if (mediaPlayer.isPlaying()) {
          pauseLayout.setVisibility(GONE);//正在播放的话不显示播放面板
        } else {
          if(activity.isLoading()){
            pauseLayout.setVisibility(GONE);
          }else if (paused) {
            //暂停的话显示播放面板
            pauseLayout.setVisibility(VISIBLE);
          }
        }
      }
    }
  }

  public void updatePlayIcon() {
    if (paused) {
      pauseButton.setImageResource(R.drawable.select_paly_icon_play);
      pauseLayout.setVisibility(VISIBLE);
    } else {
      pauseButton.setImageResource(R.drawable.select_icon_purse);
      pauseLayout.setVisibility(GONE);
    }
  }

  /**
   * Chooses from the player's real state rather than the paused flag, and keeps icon, panel and
   * flag in step.
   */
  final void togglePlayPause() {
    if (mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
      pauseButton.setImageResource(R.drawable.select_paly_icon_play);
      pauseLayout.setVisibility(VISIBLE);
      paused = true;
    } else {
      mediaPlayer.start();
      pauseButton.setImageResource(R.drawable.select_icon_purse);
      pauseLayout.setVisibility(GONE);
      paused = false;
    }
  }

  @Override
  public void setEnabled(boolean enabled) {
    if (pauseButton != null) {
      pauseButton.setEnabled(enabled);
    }
    if (seekBar != null) {
      seekBar.setEnabled(enabled);
    }
    super.setEnabled(enabled);
  }

  //---------------------------hider------------------------
  static final int HIDE = 1;
  static final int SHOW_PROGRESS = 2;

  /**
   * 模式转换
   *
   * @param listener
   */
  public void setModeChangeListener(ModeChangeListener listener) {
    this.modeChangeListener = listener;
  }

  /**
   * 音效变化监听
   *
   * @param listener
   */
  public void setMagicChangeListener(MagicChangeListener listener) {
    this.magicChangeListener = listener;
  }

  /**
   * Level is a 0–1 fraction shown as a truncated percent, e.g. 0.427 becomes "42%"; before
   * inflation it is only stored.
   */
  public void setBatteryLevel(float level) {
    batteryLevel = level;
    if (batteryWidget != null) {
      batteryWidget.refreshPower(batteryLevel);
      powerText.setText((int) (batteryLevel * 100) + "%");
    }
  }

  public void setBatteryCharging(boolean charging) {
    if (batteryWidget != null) {
      batteryWidget.setCharging(charging);
    }
  }

  public void updateClock() {
    if (timeText != null) {
      Calendar calendar = Calendar.getInstance();
      // Zero-padded 24-hour time, e.g. 9:05 becomes "09:05".
      timeText.setText(String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY))
          + ":" + String.format("%02d", calendar.get(Calendar.MINUTE)));
    }
  }

  public void startClock() {
    if (!clockStarted) {
      clockStarted = true;
      updateClock();
      clockTimer.start();
    }
  }

  /**
   * Restarts playback only when pausedBySystem is set, then clears it, so a user-paused video
   * stays paused.
   */
  public void resumeIfPaused() {
    if (mediaPlayer != null) {
      if (pausedBySystem) {
        mediaPlayer.start();
        pausedBySystem = false;
      }
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The clock stops with the screen, so it no longer re-arms and holds the activity.
    if (clockTimer != null) {
      // Nulling the field also stops ClockTimer.onFinish from starting another run.
      clockTimer.cancel();
      clockTimer = null;
    }
  }

  /**
   * Runs for DEFAULT_TIMEOUT_MS with one-second ticks that refresh the clock, then restarts itself
   * through the outer field, giving a repeating clock until the view is detached.
   */
  class ClockTimer extends CountDownTimer {

    public ClockTimer() {
      this(DEFAULT_TIMEOUT_MS, 1000);
    }

    public ClockTimer(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      updateClock();
    }

    @Override
    public void onFinish() {
      if (clockTimer != null) {
        clockTimer.start();
      }
    }
  }

  /**
   * This class treats positions and durations as milliseconds: it divides them by 1000 for
   * second-based seeking and multiplies back for seekTo.
   */
  public interface MediaPlayerControl {
    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);

    boolean isPlaying();

    int getBufferPercentage();
  }

  public interface ModeChangeListener {
    void onModeChanged(int mode, int type);
  }

  public interface MagicChangeListener {
    void onValueChanged(int value);
  }

  public interface ShownListener {
    public void onShown();
  }

  public interface HiddenListener {
    public void onHidden();
  }

  /**
   * 上一个、下一个 的接口回调
   */
  public interface NextPreListener {
    void onPrevious();

    void onNext();
  }

  /**
   * Compares the event's screen coordinates with the view's on-screen bounds, edges included; a
   * null view or event counts as outside.
   */
  public boolean isTouchInside(View view, MotionEvent e) {
    if (view == null || e == null) {
      return false;
    }
    view.getLocationOnScreen(screenLocation);
    int x = screenLocation[0];
    int y = screenLocation[1];
    if (e.getRawX() >= x && e.getRawX() <= (x + view.getWidth()) && e.getRawY() >= y
        && e.getRawY() <= (y + view.getHeight())) {
      return true;
    }
    return false;
  }

}
