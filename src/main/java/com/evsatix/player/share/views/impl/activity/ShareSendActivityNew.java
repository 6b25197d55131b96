/*
 * Drives the sending side of a hotspot share. On load it starts a one-second poll of the hotspot
 * state and subscribes to peer announcements from ShareConnectionManager. Once both permission
 * checks pass, it creates the hotspot on an io thread and passes the outcome to
 * CreateNetworkSubscriber. setNetworkReady(true) starts the connection manager listening, and
 * networkReady keeps a later permission grant from opening the network again. wifiState is read in
 * initData and later handed to restoreNetwork by onExit. onDestroy ends both subscriptions and
 * clears the peer listener.
 */
package com.evsatix.player.share.views.impl.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evsatix.fileshare.core.HotSpotManager;
import com.evsatix.fileshare.core.ShareConnectionManager;
import com.evsatix.fileshare.protocol.model.SharePoint;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.bean.ReceivedBean;
import com.evsatix.player.share.presenter.impl.ShareSendPresenterImpl;
import com.evsatix.player.utils.PermissionUtils;
import com.evsatix.player.widget.modialog.MoProgressHUD;
import com.v.player.R;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Sender: opens a hotspot named after the user, waits for a receiver to join it and then lets the
 * user pick what to send. Leaving closes the hotspot and turns Wi-Fi back on if it was on.
 */
public class ShareSendActivityNew extends BaseActivity<ShareSendPresenterImpl> {

  /**
   * Request code for the storage request; the result handler checks only the grant and
   * networkReady, not this code.
   */
  private static final int REQUEST_PERMISSIONS = 1;

  @Inject
  ShareSendPresenterImpl presenter;

  HotSpotManager apManager;

  WifiManager wifiAdmin;

  TextView wifiApStatus;

  Subscription apWatchSubscription;

  MoProgressHUD dialog;

  private View createView;

  private View readyView;

  private TextView receiverStatus;

  /**
   * Set only through setNetworkReady; while true, a permission grant does not open the network
   * again.
   */
  private boolean networkReady;

  /**
   * The Wi-Fi state from initData; restoreNetwork uses it to decide whether to switch Wi-Fi back
   * on.
   */
  private int wifiState;

  private Subscription receiverSubscription;

  @Override
  protected void injectDependencies() {
    activityComponent.inject(this);
    basePresenter = presenter;
  }

  @Override
  protected void initLayout() {
    setContentView(R.layout.activity_share_send_new);
  }

  @Override
  protected void initViews() {
    wifiApStatus = (TextView) findViewById(R.id.wifi_ap_status);
    createView = findViewById(R.id.ll_create);
    readyView = findViewById(R.id.ll_ready);
    receiverStatus = (TextView) findViewById(R.id.tv_receiver);
    dialog = new MoProgressHUD(this);
  }

  @Override
  protected void initData() {
    apManager = HotSpotManager.getInstance();
    wifiAdmin = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
    // Read here, before loadData can reach openNetwork, so it records the state from before
    // createAp runs.
    wifiState = wifiAdmin.getWifiState();
  }

  @Override
  protected void initListeners() {
    // The create and image buttons go to onClick, which re-checks permissions first; the other
    // buttons each get their own listener.
    findViewById(R.id.btn_create).setOnClickListener(this);
    findViewById(R.id.btn_ap_opened).setOnClickListener(new SendStateResetClickListener(this));
    findViewById(R.id.btn_send_videos).setOnClickListener(new SendStartClickListener(this));
    findViewById(R.id.btn_send_images).setOnClickListener(this);
    findViewById(R.id.btn_finish).setOnClickListener(new FinishSendClickListener(this));
  }

  @Override
  protected void loadData() {
    // interval emits on the computation scheduler from one second after subscribing, so the mapper
    // runs there, and only the result is moved to the main thread; it keeps ticking until
    // onDestroy unsubscribes.
    apWatchSubscription = Observable.interval(1, TimeUnit.SECONDS)
        .map(new ApWatchBeanMapper(this))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ApWatchSubscriber(this));
    // Peer events are moved to the main thread before the label is updated, and each one is cast
    // to SharePoint for its name.
    receiverSubscription = Observable.create(ShareSendStatusSubscribe.create(this))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1() {
          @Override
          public void call(Object peer) {
            receiverStatus.setText(getString(R.string.share_receiver_connected, ((SharePoint) peer).getName()));
          }
        });
    // If a check fails, checkPermissions shows a dialog and returns false; the network then opens
    // from onRequestPermissionsResult or a later press of the create button.
    if (checkPermissions()) {
      openNetwork();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Refreshes the shown hotspot name on every resume, for example after returning from the
    // settings screen; with no scheduler given, this runs on the main thread.
    Observable.create(new SendSsidObservable(this)).subscribe(new SendWifiApNameSubscriber(this));
  }

  @Override
  public void onClick(View v) {
    // Both buttons need the permissions; a failing check shows its dialog and the click does
    // nothing more.
    if (!checkPermissions()) {
      return;
    }
    if (v.getId() == R.id.btn_create) {
      openNetwork();
    } else if (v.getId() == R.id.btn_send_images) {
      startActivity(new Intent(this, ShareSelectImagesActivity.class));
    }
  }

  @Override
  public void onBackPressed() {
    // super.onBackPressed starts finishing the activity, then onExit closes the share connection
    // and restores the network in the background.
    super.onBackPressed();
    onExit();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Both are assigned in loadData, so this relies on loadData having run.
    apWatchSubscription.unsubscribe();
    receiverSubscription.unsubscribe();
    // Dropping the listener releases the subscriber set up in watchReceiver, so the singleton no
    // longer refers back to this activity.
    ShareConnectionManager.getInstance().setOnPeerListener(null);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Opens the network only while it is not already up, so a grant that arrives after a
    // successful create does nothing more.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && !networkReady) {
      openNetwork();
    }
  }

  private void openNetwork() {
    // createNetwork runs on an io thread while doOnNext and the final subscriber run on the main
    // thread; a successful emission first refreshes the shown hotspot name, then reaches
    // CreateNetworkSubscriber.
    Observable.create(SendSubscribe.create(this))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(new Action1() {
          @Override
          public void call(Object bean) {
            Observable.create(new SendSsidObservable(ShareSendActivityNew.this))
                .subscribe(new SendWifiStatusSubscriber(ShareSendActivityNew.this));
          }
        })
        .subscribe(new CreateNetworkSubscriber(this));
  }

  /**
   * Signals success with one empty ReceivedBean followed by completion; on failure it sends an
   * IOException to onError instead, so the subscriber sees exactly one of the two outcomes.
   */
  void createNetwork(Subscriber<? super ReceivedBean> subscriber) {
    PlayerApplication application = (PlayerApplication) getApplication();
    if (apManager.createAp(application.getNoLoginHeadImg(), application.getNoLoginName())) {
      subscriber.onNext(new ReceivedBean());
      subscriber.onCompleted();
    } else {
      subscriber.onError(new IOException("the hotspot did not start"));
    }
  }

  void setCreateVisibility(int visibility) {
    createView.setVisibility(visibility);
  }

  void setReadyVisibility(int visibility) {
    readyView.setVisibility(visibility);
  }

  /**
   * Once the network is there, receivers that join it can introduce themselves.
   */
  void setNetworkReady(boolean ready) {
    networkReady = ready;
    // Listening starts only for true; passing false just clears the flag and leaves any earlier
    // listen running.
    if (ready) {
      PlayerApplication application = (PlayerApplication) getApplication();
      ShareConnectionManager.getInstance().listen(application.getNoLoginHeadImg(), application.getNoLoginName());
    }
  }

  boolean isUnknownSsid(String ssid) {
    // Android reports this placeholder when the hotspot or network name cannot be read; the
    // comparison ignores case.
    return "<unknown ssid>".equalsIgnoreCase(ssid);
  }

  void watchReceiver(final Subscriber<? super SharePoint> subscriber) {
    // Replaces any earlier peer listener and forwards each announced peer as is; the stream never
    // completes, so it lasts until the subscription is ended.
    ShareConnectionManager.getInstance().setOnPeerListener(new ShareConnectionManager.OnPeerListener() {
      @Override
      public void onPeer(SharePoint peer) {
        subscriber.onNext(peer);
      }
    });
  }

  /**
   * wifiState is the Wi-Fi state from before the hotspot was opened.
   */
  void restoreNetwork(int wifiState, Subscriber<? super Boolean> subscriber) {
    // The hotspot is closed before Wi-Fi is re-enabled. For example, WIFI_STATE_DISABLED, or a
    // transitional state such as WIFI_STATE_ENABLING, skips the enable call, and only
    // WIFI_STATE_ENABLED turns Wi-Fi back on.
    apManager.closeAp();
    if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
      wifiAdmin.setWifiEnabled(true);
    }
    subscriber.onNext(true);
    subscriber.onCompleted();
  }

  void onExit() {
    ShareConnectionManager.getInstance().close();
    // The restore runs on an io thread and nothing waits for it, so it can finish after the
    // activity is gone.
    Observable.create(RestoreNetworkSubscribe.create(this, wifiState)).subscribeOn(Schedulers.io()).subscribe();
  }

  void startSend() {
    startActivity(new Intent(this, ShareSelectVideosActivity.class));
  }

  /**
   * Android 6 and 7 let only apps allowed to change system settings open a hotspot; sending
   * needs to read the storage.
   */
  boolean checkPermissions() {
    // Applies from API 23 up to 25 only: on API 22 or API 26 the write-settings test is skipped
    // and only the storage permission is checked.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.O && !Settings.System.canWrite(this)) {
      dialog.showTwoButton(getString(R.string.share_write_setting_tip), getString(R.string.cancel),
          new SendNoPermissionClickListener(this), getString(R.string.request_write_setting),
          new SendCancelClickListener(this));
      return false;
    }
    // Storage is checked only after write-settings passes, so one call shows at most one dialog;
    // the actual request is left to requestPermissions.
    if (!PermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
      dialog.showTwoButton(getString(R.string.no_share_send_premission), getString(R.string.cancel),
          new SendDialogPermissionDeniedClickListener(this), getString(R.string.confirm),
          new SendStopClickListener(this));
      return false;
    }
    return true;
  }

  void requestPermissions() {
    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
        REQUEST_PERMISSIONS);
  }

  void openSettings() {
    // Opens the system screen for the write-settings permission, pointed at this app by its
    // package URI.
    startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName())));
  }

  void showToast(String text) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
  }
}
