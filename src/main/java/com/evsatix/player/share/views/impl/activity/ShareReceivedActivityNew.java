/*
 * Loads by checking permissions, then scanning; each scan-results broadcast redraws the radar from
 * HotSpotManager. connect joins a picked hotspot on an I/O thread, runs StartShareServerTask there
 * when joined, then hands the result to onLinked on the main thread. The scanning flag, shared by
 * startScan and onDestroy, keeps the receiver registered at most once and unregistered only if
 * registered.
 */
package com.evsatix.player.share.views.impl.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.widget.TextView;
import android.widget.Toast;

import com.evsatix.fileshare.core.HotSpotManager;
import com.evsatix.fileshare.core.ShareServerController;
import com.evsatix.fileshare.protocol.model.ShapHot;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.bean.ShapHotResultBean;
import com.evsatix.player.share.presenter.impl.ShareReceivedPresenterImpl;
import com.evsatix.player.utils.PermissionUtils;
import com.evsatix.player.widget.modialog.MoProgressHUD;
import com.evsatix.player.widget.randar.RandomLayoutNew;
import com.v.player.R;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Receiver: scans for senders' hotspots and shows them on the radar; tapping one joins it, starts
 * this device's share server and introduces it to the sender, then waits for files.
 */
public class ShareReceivedActivityNew extends BaseActivity<ShareReceivedPresenterImpl> {

  private static final int REQUEST_PERMISSIONS = 1;

  @Inject
  ShareReceivedPresenterImpl presenter;

  TextView wifiApStatus;

  MoProgressHUD dialog;

  private RandomLayoutNew radar;

  private WifiManager wifiManager;

  /**
   * Unregistering a receiver that was never registered throws IllegalArgumentException, hence this
   * flag.
   */
  private boolean scanning;

  private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      radar.setPoints(HotSpotManager.getInstance().getHotSpots());
    }
  };

  @Override
  protected void injectDependencies() {
    activityComponent.inject(this);
    basePresenter = presenter;
  }

  @Override
  protected void initLayout() {
    setContentView(R.layout.activity_share_received_new);
  }

  @Override
  protected void initViews() {
    wifiApStatus = (TextView) findViewById(R.id.wifi_ap_status);
    radar = (RandomLayoutNew) findViewById(R.id.rl_radar);
    dialog = new MoProgressHUD(this);
  }

  @Override
  protected void initData() {
    wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
  }

  @Override
  protected void initListeners() {
    // Radar picks go to a listener given this activity, which can reach connect as it is
    // package-private.
    radar.setOnRandomSelectListener(new RandomHotSpotSelectListener(this));
  }

  @Override
  protected void loadData() {
    // Without permissions, checkPermissions has shown a dialog and no scan starts here; a granted
    // runtime request starts it from onRequestPermissionsResult.
    if (checkPermissions()) {
      startScan();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    showConnectedSsid(new ReceivedWifiApStatusSubscriber(this));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (scanning) {
      unregisterReceiver(scanReceiver);
    }
    ShareServerController.getInstance().stop();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // An empty result array, as after a cancelled request, counts as a denial.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      startScan();
    } else {
      showToast(getString(R.string.no_location_premission));
    }
  }

  private void startScan() {
    // Repeat calls, e.g. after a grant, skip registration but still rescan.
    if (!scanning) {
      registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
      scanning = true;
    }
    HotSpotManager.getInstance().closeAp();
    HotSpotManager.getInstance().startScan();
    radar.setPoints(HotSpotManager.getInstance().getHotSpots());
  }

  void connect(final ShapHot hotSpot) {
    dialog.showLoading();
    // An exception from connect skips both doOnNext steps and reaches LinkResultSubscriber as an
    // error, so onLinked is not called.
    Observable.fromCallable(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return HotSpotManager.getInstance().connect(hotSpot);
      }
    }).subscribeOn(Schedulers.io())
        .doOnNext(new Action1<Boolean>() {
          @Override
          public void call(Boolean linked) {
            if (linked) {
              // Runs synchronously on the I/O thread before observeOn, so the task's run has
              // returned before onLinked opens the wait screen.
              new StartShareServerTask(ShareReceivedActivityNew.this).run();
            }
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(new Action1<Boolean>() {
          @Override
          public void call(Boolean linked) {
            onLinked(linked);
          }
        })
        .subscribe(new LinkResultSubscriber(this));
  }

  void onLinked(boolean linked) {
    dialog.dismiss();
    if (linked) {
      showConnectedSsid(new ReceivedWifiApNameSubscriber(this));
      startActivity(new Intent(this, ShareWaitReceiveActivity.class));
    } else {
      // When reached from connect, onLinked is already on the main thread, so runOnUiThread runs
      // the task at once.
      runOnUiThread(new ResetWifiStatusTask(this));
    }
  }

  private void showConnectedSsid(Subscriber<String> subscriber) {
    // No scheduler is set, so the query is subscribed on the calling thread; a null bean maps to a
    // null SSID.
    Observable.create(new HotSpotQueryOnSubscribe(this)).map(new Func1<ShapHotResultBean, String>() {
      @Override
      public String call(ShapHotResultBean bean) {
        return bean == null ? null : bean.getSsid();
      }
    }).subscribe(subscriber);
  }

  boolean isUnknownSsid(String ssid) {
    // WifiInfo reports this placeholder when the SSID is not available; a null argument gives
    // false.
    return "<unknown ssid>".equalsIgnoreCase(ssid);
  }

  String getConnectedSsid() {
    // Needs initData to have run; WifiInfo gives a UTF-8 name in quotes, e.g. "AP" with the quote
    // marks for a network named AP.
    return wifiManager.getConnectionInfo().getSSID();
  }

  /**
   * On Android 6 and 7 turning off this device's own hotspot before the scan needs the right to
   * change system settings; finding hotspots needs the location.
   */
  private boolean checkPermissions() {
    // The write-settings check comes first, so when both are missing that dialog shows and the
    // location one waits for a later call.
    if (needsWriteSettings()) {
      dialog.showTwoButton(getString(R.string.share_write_setting_tip), getString(R.string.cancel),
          new WriteSettingsDeniedClickListener(this), getString(R.string.request_write_setting),
          new ReceivedRescanClickListener(this));
      return false;
    }
    if (!PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
      dialog.showTwoButton(getString(R.string.no_location_premission), getString(R.string.cancel),
          new LocationDeniedClickListener(this), getString(R.string.confirm),
          new ReceivedScanClickListener(this));
      return false;
    }
    return true;
  }

  private boolean needsWriteSettings() {
    // True only on API 23 to 25 with the own hotspot on and no write access; the SDK test runs
    // first, guarding canWrite, which exists from API 23.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.O
        && HotSpotManager.getInstance().isApEnabled() && !Settings.System.canWrite(this);
  }

  void requestPermissions() {
    // Re-evaluated at call time: opens this package's write-settings page, or asks for location,
    // answered in onRequestPermissionsResult.
    if (needsWriteSettings()) {
      startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName())));
    } else {
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
          REQUEST_PERMISSIONS);
    }
  }

  void showToast(String text) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
  }
}
