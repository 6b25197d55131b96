/*
 * Shows where downloads go, the path of the shared public Downloads directory, on a read-only
 * screen whose back icon closes it.
 */
package com.evsatix.player.own.views.impl.activity;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.base.view.impl.BaseActivity;

/**
 * description: storage location; downloaded files are saved in the system download directory
 */
public class StorageSettingActivity extends BaseActivity<ActivityContract> {

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_storage_setting);
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((TextView) findViewById(R.id.tv_storage_path)).setText(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath());
        // The back icon is the only view registered here, so onClick finishes the screen whichever
        // view reports the click.
        findViewById(R.id.iv_return).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
