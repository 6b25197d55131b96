/*
 * Main screen: a ViewPager of fragments switched by four tab buttons, with an entrance view, a
 * network-change listener and a battery receiver registered for its lifetime. initData fills the
 * fragment list, and initViews hands that list to the pager, so initViews needs initData to have
 * run first. selectPage and updateTabs share selectedIndex, so the tab icons and currentFragment
 * follow the chosen page. currentFragment then receives forwarded activity results. Back presses
 * and key events go first to attached fragments that implement BackKeyHandler, and the app exits
 * only on a second unhandled back press within two seconds.
 */
package com.evsatix.player;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.appsflyer.AppsFlyerLib;
import com.v.player.R;
import com.evsatix.common.util.ConfigStore;
import com.evsatix.common.util.StringUtils;
import com.evsatix.player.account.presenter.MainPresenter;
import com.evsatix.player.account.presenter.impl.MainPresenterImpl;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.common.PlayerContext;
import com.evsatix.player.handler.BackKeyHandler;
import com.evsatix.player.own.views.impl.fragment.CenterFragment;
import com.evsatix.player.player.models.impl.MainModel;
import com.evsatix.player.player.views.AppVersionView;
import com.evsatix.player.player.views.adapter.FragmentListAdapter;
import com.evsatix.player.player.views.impl.activity.ActivityInjector;
import com.evsatix.player.player.views.impl.fragment.MainFragment;
import com.evsatix.player.receiver.NetReceiver;
import com.evsatix.player.resource.views.impl.fragment.ResourceFragment;
import com.evsatix.player.share.views.impl.fragment.ShareMainFragment;
import com.evsatix.player.utils.DownloadManager;
import com.evsatix.player.utils.NetworkUtils;
import com.evsatix.player.utils.PermissionUtils;
import com.evsatix.player.utils.PreferenceUtils;
import com.evsatix.player.widget.MainEnteranceView;
import com.evsatix.player.widget.modialog.MoProgressHUD;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;

import javax.inject.Inject;

import zed.accountlib.com.bean.VersionBean;
import zed.accountlib.com.manager.AccountManager;

public class MainActivity extends BaseActivity<MainPresenter>
    implements AppVersionView, NetReceiver.NetworkChangeListener {

  /**
   * When an incoming intent sets this extra to true, onNewIntent switches to a page chosen from
   * tabMode.
   */
  public static final String extraSwitchFragment = "extra_swith_fragment";
  public static final String extraSwitchFragmentIndex = "extra_swith_fragment_index";
  public static final String EXTRA_SHOWTYPE = "extra_showtype";
  public static final String EXTRA_FOLDER_ID = "extra_folder_id";
  public static final String EXTRA_FOLDER_NAME = "extra_folder_name";
  /**
   * Equals Activity.RESULT_OK, which is -1.
   */
  public static final int SUCCESS_RESULT_CODE = RESULT_OK;
  VersionBean version;

  @Inject MainPresenterImpl presenter;

  @BindView(R.id.tb_home) FrameLayout tbHome;
  @BindView(R.id.iv_home) ImageView ivHome;
  @BindView(R.id.tb_search) FrameLayout tbSearch;
  @BindView(R.id.iv_search) ImageView ivSearch;
  @BindView(R.id.tb_share) FrameLayout tbShare;
  @BindView(R.id.iv_share) ImageView ivShare;
  @BindView(R.id.tb_slef) FrameLayout tbSlef;
  @BindView(R.id.iv_slef) ImageView ivSlef;
  @BindView(R.id.viewpager) ViewPager viewPager;
  @BindView(R.id.enter_mev) MainEnteranceView enterMev;
  private ResourceFragment resourceFragment;
  private BaseFragment currentFragment;
  private MainFragment mainFragment;
  private ShareMainFragment shareFragment;
  CenterFragment centerFragment;
  MoProgressHUD progressHud;
  private List<Fragment> fragments;
  /**
   * 1 means four pages including the resource fragment. Any other value drops that page and hides
   * the search tab. Only the value 1 is ever assigned in this class.
   */
  int tabMode = 1;

  private FragmentListAdapter pagerAdapter;
  private MainModel model = new MainModel();

  /**
   * Registered in initLayout and unregistered in onDestroy, so it lives as long as the activity.
   */
  private final BroadcastReceiver batteryReceiver = new BatteryReceiver(this);

  /**
   * -1 means no tab is selected yet, so the first selectPage(0) always reaches updateTabs and sets
   * the icons.
   */
  private int selectedIndex = -1;
  /**
   * Starts at 0, so on the first unhandled back press the elapsed time is far above 2000 ms and
   * the toast is shown instead of exiting.
   */
  private long lastBackPressTime = 0;

  @Override
  protected void onResume() {
    super.onResume();
    // Download broadcasts are registered on each resume and released by unregistAllBroad in
    // onPause, which keeps the two calls paired.
    enterMev.fillData();
    enterMev.registDownloadBroad(this);
    if (AccountManager.getInstance().isLoggedIn()) {
      // Links the logged-in account id to AppsFlyer events; when the user is logged out, no id is
      // set.
      AppsFlyerLib.getInstance().setCustomerUserId(AccountManager.getInstance().getUserId());
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (intent.getBooleanExtra(extraSwitchFragment, false)) {
      // With tabMode 1, index 2 is the share fragment. With tabMode 0, the share fragment sits at
      // index 1 because the resource page is absent.
      selectPage(tabMode == 0 ? 1 : 2);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    enterMev.unregistAllBroad(this);
  }

  @Override
  protected void initListeners() {
    super.initListeners();
    tbHome.setOnClickListener(new FirstTabClickListener(this));
    tbSearch.setOnClickListener(new SecondTabClickListener(this));
    tbShare.setOnClickListener(new ThirdTabClickListener(this));
    tbSlef.setOnClickListener(new FourthTabClickListener(this));
    viewPager.addOnPageChangeListener(new PageChangeListener(this));
    enterMev.setDownloadSumListener(new DownloadSumChangeListener(this));
  }

  void updateBatteryInfo(int level) {
    // Keeps the level in application-wide state, where code outside this activity can read it.
    PlayerApplication.setBatteryLevel(level);
  }

  @Override
  protected void initLayout() {
    // Runs before setContentView and only touches application state and stored config.
    initDeviceId();
    tabMode = 1;
    setContentView(R.layout.activity_main);
    NetReceiver.registerListener(this);
    IntentFilter batteryFilter = new IntentFilter();
    batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
    batteryFilter.addAction(Intent.ACTION_BATTERY_LOW);
    batteryFilter.addAction(Intent.ACTION_BATTERY_OKAY);
    registerReceiver(batteryReceiver, batteryFilter);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // The order of the adds fixes the page indices. With tabMode 1 they are 0 main, 1 resource, 2
    // share and 3 center, which is the mapping updateTabs and onNewIntent use.
    fragments = new ArrayList<Fragment>();
    mainFragment = MainFragment.newInstance();
    shareFragment = ShareMainFragment.newInstance();
    if (tabMode == 1) {
      resourceFragment = ResourceFragment.newInstance();
    }
    centerFragment = CenterFragment.newInstance();

    fragments.add(mainFragment);
    if (tabMode == 1) fragments.add(resourceFragment);
    fragments.add(shareFragment);
    fragments.add(centerFragment);

    basePresenter.saveConfig("config", "is_loggined", Boolean.TRUE);
    // The update check runs only on Wi-Fi and only with external-storage write permission. On
    // mobile data, or without that permission, no check is made at startup.
    if (NetworkUtils.getNetworkType(this)
            == NetworkUtils.NetworkType.NET_WIFI
        && DownloadManager.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this)) {
      presenter.checkUpdate();
    }
  }

  private void initDeviceId() {
    // The name is set only once, while none is stored. "%02d" pads the random value, so 7 becomes
    // "07". With READ_PHONE_STATE granted, Build.MODEL is put in front, giving for example a model
    // string followed by "42".
    if (StringUtils.isEmpty(((PlayerApplication) getApplicationContext()).getNoLoginName())) {
      if (!PermissionUtils.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
        String random = String.format("%02d", new Random().nextInt(100));
        ((PlayerApplication) getApplicationContext()).setNoLoginName(random);
        initWifiSsid();
      } else {
        String deviceId = Build.MODEL + String.format("%02d", new Random().nextInt(100));
        ((PlayerApplication) getApplicationContext()).setNoLoginName(deviceId);
        initWifiSsid();
      }
    }
  }

  private void initWifiSsid() {
    // Picks a value in 0 to 998 on the first run only. Later runs find it stored and keep it.
    if (TextUtils.isEmpty(ConfigStore.getString(MainActivity.this.getApplicationContext(), "config", "wifi_ap_ssid_random"))) {
      String random = String.valueOf(new Random().nextInt(999));
      ConfigStore.putString(MainActivity.this.getApplicationContext(), "config", "wifi_ap_ssid_random", random);
    }
  }

  @Override
  protected void initViews() {
    super.initViews();
    progressHud = new MoProgressHUD(this);
    // Needs the list built in initData; if fragments were still null here, the adapter would get
    // null.
    pagerAdapter = new FragmentListAdapter(fragments, getSupportFragmentManager());
    viewPager.setAdapter(pagerAdapter);
    // A limit of 4 pages on each side keeps all pages alive, so switching tabs does not recreate
    // them.
    viewPager.setOffscreenPageLimit(4);

    if (tabMode == 1) {
      tbSearch.setVisibility(View.VISIBLE);
      enterMev.downloadHide(false);
    } else {
      tbSearch.setVisibility(View.GONE);
      enterMev.downloadHide(true);
    }
  }

  @Override
  protected void loadData() {
    super.loadData();
    try {
      // The result is discarded, and a lookup failure is only printed, so startup continues either
      // way.
      getPackageManager().getPackageInfo(getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    selectPage(0);
  }

  public void selectPage(int position) {
    if (selectedIndex != position) {
      viewPager.setCurrentItem(position);
      // The pager reports no selection of the page it already shows (page 0 at start).
      if (selectedIndex != position) {
        updateTabs(position);
      }
    }
  }

  /**
   * Icons are reset first, then the icon for position is highlighted and currentFragment is set to
   * match. With tabMode 1, position 2 is the share tab; otherwise position 2 is the center tab.
   * Out-of-range positions leave every icon normal and currentFragment unchanged, yet still store
   * the index.
   */
  void updateTabs(int position) {
    selectedIndex = position;
    resetTabIcons();
    if (tabMode == 1) {
      switch (position) {
        case 0:
          currentFragment = mainFragment;
          ivHome.setImageResource(R.drawable.icon_hone_sel);
          break;
        case 1:
          currentFragment = resourceFragment;
          ivSearch.setImageResource(R.drawable.pic_tab_search_pressed);
          break;
        case 2:
          currentFragment = shareFragment;
          ivShare.setImageResource(R.drawable.pic_tab_share_pressed);
          break;
        case 3:
          currentFragment = centerFragment;
          ivSlef.setImageResource(R.drawable.pic_slef_center_pressed);
          break;
          default:
              break;
      }
    } else {
      switch (position) {
        case 0:
          currentFragment = mainFragment;
          ivHome.setImageResource(R.drawable.icon_hone_sel);
          break;
        case 1:
          currentFragment = shareFragment;
          ivShare.setImageResource(R.drawable.pic_tab_share_pressed);
          break;
        case 2:
          currentFragment = centerFragment;
          ivSlef.setImageResource(R.drawable.pic_slef_center_pressed);
          break;
          default:
              break;
      }
    }
  }

  private void resetTabIcons() {
    // All four icons are reset, including search, even when that tab is hidden.
    ivHome.setImageResource(R.drawable.icon_hone_nor);
    ivSearch.setImageResource(R.drawable.pic_tab_search_normal);
    ivShare.setImageResource(R.drawable.pic_tab_share_normal);
    ivSlef.setImageResource(R.drawable.pic_slef_center_normal);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results go to the visible fragment, because fragments started by the activity do not get
    // them otherwise. Before the first updateTabs nothing is forwarded.
    if (currentFragment != null) {
      currentFragment.onActivityResult(requestCode, resultCode, data);
    }
    // Both request and result code must be 97. A null data intent is ignored, and a missing
    // "mainview_isshow" extra counts as false.
    if (requestCode == 97
        && resultCode == 97) {
      if (data != null) {
        Boolean isShow = data.getBooleanExtra("mainview_isshow", false);
        enterMev.refreshIsOpen(isShow);
      }
    }
  }

  @Override
  protected void injectDependencies() {
    // presenter is null until injection, so it must be assigned to basePresenter only after
    // inject.
    ActivityInjector.inject(this);
    this.basePresenter = presenter;
  }

  @Override
  public void onBackPressed() {
    boolean enableBack = false;
    // Top-level fragments and their direct children are asked in order. Because of the
    // short-circuit ||, once one handler returns true, no later handleBack is called.
    List<Fragment> fragments = getSupportFragmentManager().getFragments();
    if (fragments != null) {
      for (Fragment fragment : fragments) {
        if (fragment instanceof BackKeyHandler) {
          enableBack = enableBack || ((BackKeyHandler) fragment).handleBack();
        }
        List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();
        if (childFragments != null) {
          for (Fragment childFragment : childFragments) {
            if (childFragment instanceof BackKeyHandler) {
              enableBack = enableBack || ((BackKeyHandler) childFragment).handleBack();
            }
          }
        }
      }
    }
    if (!enableBack) {
      // A second back press within two seconds exits the app.
      if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
        Toast.makeText(
                getApplicationContext(),
                getString(R.string.out_app),
                Toast.LENGTH_SHORT)
            .show();
        // Each toast restarts the two-second window, so slow repeated presses only show the toast
        // again.
        lastBackPressTime = System.currentTimeMillis();
      } else {
        // Downloads are released before finish and System.exit, which ends the whole process and
        // not just this activity.
        DownloadManager.getInstance().release();
        finish();
        System.exit(0);
      }
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Unlike back handling, only top-level fragments are asked, their results are ignored, and
    // default key handling still runs.
    List<Fragment> fragments = getSupportFragmentManager().getFragments();
    if (fragments != null) {
      for (Fragment fragment : fragments) {
        if (fragment instanceof BackKeyHandler) {
          ((BackKeyHandler) fragment).handleKeyDown(keyCode, event);
        }
      }
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Clearing running before interrupt lets the detector loop see the stop flag when it wakes from
    // the interrupt.
    this.getPlayerApplication().videoTypeDetector.running = false;
    this.getPlayerApplication().videoTypeDetector.interrupt();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Undoes the listener and receiver registrations made in initLayout.
    NetReceiver.unregisterListener(this);
    unregisterReceiver(batteryReceiver);
  }

  @Override
  public void showError(String error) {
    // progressHud is created in initViews, so errors reported before then would hit a null field.
    progressHud.showInfo(error);
  }

  @Override
  public void showVersion(VersionBean versionBean) {
    version = versionBean;
    // The version code fills the placeholder in the update text. getIsMust tells the dialog
    // whether the update is mandatory, and the second listener gets the version object it acts on.
    progressHud.showUpdate(version.getIsMust(),
      String.format(
        getResources().getText(R.string.setting_update_des)
          .toString(),
        version.getVersionCode()),
      new UploadClickListener(MainActivity.this), new VersionClickListener(MainActivity.this,versionBean));
  }

  @Override
  public PlayerApplication getPlayerApplication() {
    return (PlayerApplication) getApplicationContext();
  }

  /**
   * On API 9 and above, the app's details settings page is opened by package name. Below that, the
   * inner FROYO check (API 8 and lower) selects the older InstalledAppDetails component.
   */
  private void openAppSettings() {
    Intent localIntent = new Intent();
    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
      localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      localIntent.setData(Uri.fromParts("package", this.getPackageName(), null));
    } else {
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
        localIntent.setAction("android.intent.action.VIEW");
        localIntent.setClassName(
            "com.android.settings", "com.android.settings.InstalledAppDetails");
        localIntent.putExtra("com.android.settings.ApplicationPkgName", this.getPackageName());
      }
    }
    startActivity(localIntent);
  }

  private void notifyMediaScan() {
    String path = Environment.getExternalStorageDirectory().getAbsolutePath();
    // KitKat and later ask the media scanner to scan the storage root. Older versions broadcast a
    // media-mounted intent for the same path.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
      intent.setData(Uri.fromFile(new File(path)));
      PlayerContext.getAppContext().sendBroadcast(intent);
    } else {
      PlayerContext.getAppContext()
          .sendBroadcast(
              new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + path)));
    }
  }

  @Override
  public void onNetworkChanged(NetReceiver.NetworkType netWorkType, NetReceiver.NetworkState state) {
    handleNetworkChange(netWorkType, state);
  }

  private void handleNetworkChange(NetReceiver.NetworkType netWorkType, NetReceiver.NetworkState state) {
    try {
      // Work is delayed 1500 ms after the connection comes up. Mobile data counts only when
      // "only_download_by_wifi" is false; because that preference defaults to true, mobile
      // connections start nothing unless the user changed it.
      if (netWorkType == NetReceiver.NetworkType.NET_WIFI && state == NetReceiver.NetworkState.CONNECTED) {
        Log.i("Fragment", "NET_WIFI 下重新开始下载");
        // A new Timer, with its own thread, is created on every qualifying network change.
        Timer timer = new Timer();
        timer.schedule(new PollTask(this), 1500);
      } else if (netWorkType == NetReceiver.NetworkType.NET_MOBILE
          && state == NetReceiver.NetworkState.CONNECTED
          && !PreferenceUtils.getBoolean(this, "config", "only_download_by_wifi", true)) {
        Log.i("Fragment", "NET_MOBILE 下重新开始下载");
        Timer timer = new Timer();
        timer.schedule(new RefreshTask(this), 1500);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void trackEvent(String name, Map value) {
    // Sends the event name and values to AppsFlyer with this activity as context.
    AppsFlyerLib.getInstance().trackEvent(this, name, value);
  }

  public boolean isEnteranceOpen() {
    return enterMev.getIsOpen();
  }

  public void resetFaceSum() {
    // Sets the entrance view's count to zero.
    enterMev.setFaceSum(0);
  }
}
