/*
 * Launch screen. loadData starts the presenter's splash check, a two-second 1 to 1.1 scale
 * animation and WelcomeModel's load, handing each a listener or callback object built with this
 * activity. routeToNextScreen then picks one destination. It goes to GuideActivity on the first
 * start of a new version code. It goes to SplashScreenActivity when a splash was offered, a day
 * has passed and the splash image exists. Otherwise it goes to MainActivity.
 */
package com.evsatix.player.player.views.impl.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.appsflyer.AppsFlyerLib;
import com.v.player.R;
import com.evsatix.common.util.DateUtils;
import com.evsatix.player.utils.PreferenceUtils;
import com.evsatix.common.util.StringUtils;
import com.evsatix.player.MainActivity;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.bean.SplashScreenBean;
import com.evsatix.player.bean.SplashScreenCheckBean;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.player.models.data.WelcomeModel;
import com.evsatix.player.player.presenter.WelcomePresenter;
import com.evsatix.player.player.presenter.impl.WelcomePresenterImpl;
import com.evsatix.player.player.views.WelcomeView;
import com.evsatix.player.utils.PermissionUtils;

import java.io.File;

import javax.inject.Inject;

public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeView {

    @BindView(value = R.id.bg_iv)
    ImageView bgIv;

    Boolean animationEnded = false;
    Boolean permissionsChecked = false;


    /**
     * Set only by onSplashCheckResult when the check says to show a splash; routeToNextScreen
     * reads it, so a result that arrives after routing is ignored.
     */
    private boolean hasSplashToShow = false;


    @Inject
    WelcomePresenterImpl presenter;

    private ValueAnimator scaleAnimator;

    private SplashScreenBean splashBean;

    @Override
    protected void injectDependencies() {
        ActivityInjector.inject(this);
        // basePresenter is assigned after inject, because presenter stays null until
        // ActivityInjector fills it.
        this.basePresenter = presenter;
    }

    @Override
    protected Boolean isBroughtToFront() {
        // Bit test on the launch intent's flags: a relaunch that brings the existing task to the
        // front calls onBroughtToFront and reports true.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            onBroughtToFront();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_welcome);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTracking();
        cacheStore = CacheStore.getInstance(this);
        // Built here but started only in loadData.
        scaleAnimator = ValueAnimator.ofFloat(1, 1.1f).setDuration(2000);
        scaleAnimator.addUpdateListener(new WelcomeScaleUpdateListener(this));
        scaleAnimator.addListener(new WelcomeAnimationListener(this));
    }

    final void routeToNextScreen() {
        try {
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            // Runs once per new version code. For example, a stored value of 0 (the default) and
            // an installed code of 42 route to GuideActivity and store 42, so the guide appears
            // once per upgrade.
            if (versionCode > PreferenceUtils.get(WelcomeActivity.this, "config", "first_start_code", 0)) {
                PreferenceUtils.put(WelcomeActivity.this, "config", "first_start_code", versionCode);
                Intent intent = new Intent(WelcomeActivity.this, GuideActivity.class);
                startActivity(intent);
                finish();
            } else {
                String showTime = PreferenceUtils.get(WelcomeActivity.this, "config", "splash_show_time", null);

                String currentTime = DateUtils.getCurrentDate();
                boolean hasSplashTime = false;

                // show again when never shown or at least one day has passed
                if (!StringUtils.isNotEmpty(showTime) || DateUtils.daysBetween(showTime, currentTime) >= 1) {
                    hasSplashTime = true;
                }

                // Needs both a positive check result and the daily gate. The image file must also
                // exist; it is the same file SplashScreenActivity decodes.
                if (hasSplashToShow && hasSplashTime) {

                    String path = this.getFilesDir().getPath() + File.separator + "splash_screen.jpg";
                    File file = new File(path);
                    if (splashBean != null && file.exists()) {
                        goToSplash(splashBean);
                    } else {
                        goToMain();
                    }

                } else {
                    goToMain();
                }
            }
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
            // If the package's own info cannot be read, routing falls back to MainActivity.
            goToMain();
        }
    }


    public void goToSplash(SplashScreenBean splashBean) {

        // The daily check in routeToNextScreen compares against the time recorded here on the next
        // launch.
        PreferenceUtils.put(WelcomeActivity.this, "config", "splash_show_time", DateUtils.getCurrentDate());
        Intent intent = new Intent(WelcomeActivity.this, SplashScreenActivity.class);
        // These keys match what SplashScreenActivity.initData reads; it reads type with
        // getIntExtra and defaults to 1.
        intent.putExtra("type", splashBean.getLinkType());
        intent.putExtra("link", splashBean.getLink());
        startActivity(intent);
        finish();
    }


    public void goToMain() {
        Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public Boolean isSplashEnabled() {
        return false;
    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.checkSplashScreen(cacheStore, this);
        scaleAnimator.start();
        new WelcomeModel().load(new WelcomePermissionCallback(this));
    }


    @Override
    public void onSplashCheckResult(SplashScreenCheckBean checkBean) {
        // A null bean or any isShow value other than 1 leaves the current state as it is, so no
        // splash is shown unless an earlier call set one.
        if (checkBean != null && (checkBean.getIsShow() == 1)) {

            splashBean = checkBean.getSplashScreenBean();
            hasSplashToShow = true;
        }
    }


    private void initTracking() {
        // Registers the GCM project number, then starts AppsFlyer tracking with the Android ID.
        // The device id from TelephonyManager is added only when READ_PHONE_STATE is granted.
        AppsFlyerLib.getInstance().setGCMProjectNumber(this, getString(R.string.google_gcm_send));

        if (!PermissionUtils.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            AppsFlyerLib.getInstance().setAndroidIdData(Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));
            AppsFlyerLib.getInstance().startTracking(this.getApplication(), getString(R.string.apps_flyer_dev_key));
        } else {
            TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = tm.getDeviceId();
            AppsFlyerLib.getInstance().setImeiData(deviceId);
            AppsFlyerLib.getInstance().setAndroidIdData(Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));
            AppsFlyerLib.getInstance().startTracking(this.getApplication(), getString(R.string.apps_flyer_dev_key));

        }
    }

    /**
     * Set in initData and passed to the presenter's splash check in loadData, so initData has to
     * run first.
     */
    private CacheStore cacheStore;
}
