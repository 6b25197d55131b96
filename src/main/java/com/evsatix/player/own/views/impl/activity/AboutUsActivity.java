/*
 * About screen: initViews fills the about string with the app name, appends the installed version
 * name in parentheses, and shows the result. The return icon closes the activity.
 */
package com.evsatix.player.own.views.impl.activity;

import android.view.View;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.base.view.impl.BaseActivity;

/**
 * description: about screen, app name and version
 */
public class AboutUsActivity extends BaseActivity<ActivityContract> {

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_about_us);
    }

    @Override
    protected void initViews() {
        super.initViews();
        String about = getString(R.string.settings_about, getString(R.string.app_name));
        try {
            about += "(" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName + ")";
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_about)).setText(about);
        findViewById(R.id.iv_return).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
