/*
 * Settings screen for the app's runtime permissions and the write-settings grant. Each row gets
 * its own click listener built with this activity. Through that activity a listener can call
 * requestPermission, which asks for every missing entry of PERMISSIONS at once, or
 * hasWriteSettings, which checks the system grant.
 */
package com.evsatix.player.player.views.impl.activity;

import android.Manifest;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;

import com.v.player.R;
import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's permissions, one row each: a row asks the system for what is still missing, the
 * write-settings row opens the system page.
 */
public class PremissionSettingActivity extends BaseActivity<ActivityContract> {

    /**
     * The five permissions that requestPermission checks; initListeners also wires a separate
     * write-settings row, which is not in this array.
     */
    static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_premission_setting);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        findViewById(R.id.iv_return).setOnClickListener(new PermissionSettingCloseListener(this));
        findViewById(R.id.fl_storage_permission).setOnClickListener(new StoragePermissionClickListener(this));
        findViewById(R.id.fl_camera_permission).setOnClickListener(new CameraPermissionClickListener(this));
        findViewById(R.id.fl_contacts_permission).setOnClickListener(new ContactsPermissionClickListener(this));
        findViewById(R.id.fl_location_permission).setOnClickListener(new LocationPermissionClickListener(this));
        findViewById(R.id.fl_phone_permission).setOnClickListener(new PhoneStatePermissionClickListener(this));
        findViewById(R.id.fl_write_settings).setOnClickListener(new WriteSettingsClickListener(this));
    }

    /**
     * Asks the system at once for every permission of the screen not yet granted.
     */
    void requestPermission() {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (!PermissionUtils.hasPermission(this, permission)) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // Only the missing permissions are asked for, in one request under request code 1;
            // when everything is already granted, no request is made.
            ActivityCompat.requestPermissions(this, missing.toArray(new String[missing.size()]), 1);
        }
    }

    boolean hasWriteSettings() {
        // Below API level M there is no runtime grant for writing system settings, so this reports
        // true without asking.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(this);
    }
}
