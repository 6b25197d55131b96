/*
 * Drives the settings menu. injectDependencies places the injected presenter in basePresenter,
 * initLayout inflates the screen and sets layoutMode, and initViews creates the progress HUD and
 * fills the rows through refreshViews. initListeners attaches one click handler per row. initData
 * shows the sign-out row only for a logged-in account, compares the installed version code with
 * PlayerApplication's newest version to show or hide the update red dot, and appends the version
 * name to the about label. The presenter reports back through showUpdate, showLatestVersion,
 * showError and onSignedOut, which toggle the red dot, the HUD and the sign-out row.
 */
package com.evsatix.player.own.views.impl.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.umeng.b.g_2;
import com.v.player.R;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.own.presenter.MainPresenter;
import com.evsatix.player.own.presenter.impl.SettingMainPresenterImpl;
import com.evsatix.player.own.views.MainView;
import com.evsatix.player.widget.modialog.MoProgressHUD;
import com.evsatix.player.player.views.impl.activity.ActivityInjector;

import javax.inject.Inject;

import zed.accountlib.com.bean.VersionBean;
import zed.accountlib.com.account.AccountManager;

/**
 * Description:设置界面
 */
public class SettingMainActivity extends BaseActivity<MainPresenter> implements MainView {
    /**
     * Installed version code, filled in initData from PackageManager; it stays 0 if that lookup
     * throws.
     */
    int versionCode;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.fl_download_setting)
    FrameLayout flDownloadSetting;
    @BindView(R.id.fl_storage_loaction)
    FrameLayout flStorageLoaction;
    @BindView(R.id.fl_private_scope)
    FrameLayout flPrivateScope;
    @BindView(R.id.fl_transfer_setting)
    FrameLayout flTransferSetting;
    @BindView(R.id.fl_language_setting)
    FrameLayout flLanguageSetting;
    @BindView(R.id.fl_notifi_setting)
    FrameLayout flNotifiSetting;
    @BindView(R.id.fl_update)
    FrameLayout flUpdate;
    @BindView(R.id.fl_update_redpoint)
    View flUpdateRedpoint;
    @BindView(R.id.fl_about)
    FrameLayout flAbout;
    @BindView(R.id.fl_about_tv)
    TextView flAboutTv;
    @BindView(R.id.fl_signout)
    FrameLayout flSignout;
    @BindView(R.id.fl_premission_setting)
    FrameLayout flPremissionSetting;
    @Inject
    SettingMainPresenterImpl presenter;
    MoProgressHUD progressHud;
    /**
     * Set to 1 in initLayout; refreshViews shows the download, storage and notification rows only
     * when it is 1.
     */
    private int layoutMode = 0;

    //初始化依赖注入
    @Override
    protected void injectDependencies() {
        ActivityInjector.inject(this);
        basePresenter = presenter;
    }


    @Override
    protected void initLayout() {
        layoutMode = 1;
        setContentView(R.layout.activity_setting_main);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }


    @Override
    protected void initViews() {
        super.initViews();
        progressHud = new MoProgressHUD(this);

        refreshViews();
    }

    @Override
    protected void onResume() {
        g_2.a("设置页面");
        super.onResume();
    }

    @Override
    protected void onPause() {
        g_2.b("设置页面");
        super.onPause();
    }

    /**
     * 初始化监听器
     */
    @Override
    protected void initListeners() {
        super.initListeners();
        // Each row gets its own listener object built with this activity; only the download row
        // uses a lambda, which forwards to openDownloadSettings.
        flPremissionSetting.setOnClickListener(new PermissionSettingClickListener(this));
        //关闭页面
        ivReturn.setOnClickListener(new ReturnClickListener(this));

        //下载设置
        flDownloadSetting.setOnClickListener(v -> openDownloadSettings(v));
        flStorageLoaction.setOnClickListener(new StorageLocationClickListener(this));
        flPrivateScope.setOnClickListener(new PrivateScopeClickListener(this));
        flTransferSetting.setOnClickListener(new TransferSettingClickListener(this));
        flLanguageSetting.setOnClickListener(new LanguageSettingClickListener(this));
        flNotifiSetting.setOnClickListener(new NotificationSettingClickListener(this));
        flUpdate.setOnClickListener(new UpdateClickListener(this));
        flAbout.setOnClickListener(new AboutClickListener(this));
        flSignout.setOnClickListener(new SignOutClickListener(this));

    }

    private void openDownloadSettings(View v) {
        Intent intent = new Intent(getApplicationContext(), DownloadSettingActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        if (!AccountManager.getInstance().isLoggedIn()) {
            // GONE removes the row from the layout, so the rows below close the gap.
            flSignout.setVisibility(View.GONE);
        } else {
            flSignout.setVisibility(View.VISIBLE);
        }
        // Any exception here, such as PackageManager.NameNotFoundException or a failed cast, skips
        // the rest of the block, leaving the red dot and the about label unchanged. The version
        // suffix is appended to whatever text the label holds at that moment, so each extra run
        // adds another "(versionName)".
        try {
            PackageManager packageManager = this.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
            versionCode = packageInfo.versionCode;

            int newVersion = ((PlayerApplication) (this.getApplication())).getNewVersion();

            // For example, a newest version of 12 against an installed 11 shows the dot, while 11
            // against 11 hides it.
            if (newVersion > (packageInfo.versionCode)) {
                flUpdateRedpoint.setVisibility(View.VISIBLE);
            } else {
                flUpdateRedpoint.setVisibility(View.GONE);
            }

            //show versionName
            flAboutTv.setText(flAboutTv.getText().toString() + "(" + packageInfo.versionName + ")");


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * show message
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {

    }

    /**
     * signed out
     */
    @Override
    public void onSignedOut() {
        flSignout.setVisibility(View.GONE);
    }


    //need dimiss update view
    @Override
    public void onUpdateDismissed() {
    }

    /**
     * show error info
     *
     * @param errorMessage
     */
    @Override
    public void showError(String errorMessage) {
        // Closes whatever the HUD is showing before the error toast appears.
        progressHud.dismiss();
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    //need update

    /**
     * @param versionBean 版本实体类
     */
    @Override
    public void showUpdate(VersionBean versionBean) {
        flUpdateRedpoint.setVisibility(View.VISIBLE);
        // The dialog receives the must-update flag and a text with the version code; the confirm
        // and cancel listeners each get the same VersionBean.
        progressHud.showUpdate(versionBean.getIsMust(), getString(R.string.setting_update_des, versionBean.getVersionCode()), new UpdateConfirmListener(this, versionBean), new UpdateCancelListener(this, versionBean));

    }

    /**
     * now is new version
     */
    @Override
    public void showLatestVersion() {
        // INVISIBLE hides the dot but keeps its space in the layout, unlike the GONE used in
        // initData.
        flUpdateRedpoint.setVisibility(View.INVISIBLE);
        progressHud.dismiss();

        Toast.makeText(this, this.getString(R.string.warn_version_new), Toast.LENGTH_SHORT).show();
    }


    //get the application instance
    @Override
    public PlayerApplication getPlayerApplication() {
        // The cast throws ClassCastException unless the running application object is a
        // PlayerApplication.
        return (PlayerApplication) this.getApplication();
    }


    //监听按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Boolean isPropertAction = progressHud.onKeyDown(keyCode, event);
        // The HUD sees each key first. If it returns true, that value is returned as consumed;
        // otherwise the activity's default key handling decides.
        return isPropertAction ? isPropertAction : super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void refreshViews() {

        // The about text is formatted with the app name; a failure is only logged, and the
        // visibility branch below still runs.
        try{
            this.flAboutTv.setText(String.format(this.getString(R.string.settings_about), this.getString(R.string.app_name)));
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // With layoutMode at 1, as initLayout sets it, the three rows are shown; any other value
        // removes them with GONE.
        if (layoutMode == 1) {
            this.flDownloadSetting.setVisibility(View.VISIBLE);
            this.flStorageLoaction.setVisibility(View.VISIBLE);
            this.flNotifiSetting.setVisibility(View.VISIBLE);
        } else {
            this.flDownloadSetting.setVisibility(View.GONE);
            this.flStorageLoaction.setVisibility(View.GONE);
            this.flNotifiSetting.setVisibility(View.GONE);
        }

    }
}
