/*
 * Picker for the simultaneous download count. It builds text views for 1 to 5 in code and colors
 * the stored count differently from the others. Each number gets a ConfirmClickListener, and
 * saveCoreNum turns the tapped view's text back into an int for the presenter. The cancel text
 * gets a FinishClickListener.
 */
package com.evsatix.player.own.views.impl.activity;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.own.presenter.impl.DownloadCoreNumPresenterImpl;

import javax.inject.Inject;

/**
 * description: choose the number of simultaneous downloads, 1 to 5; the choice is saved and returned as result 17
 */
public class DownloadSettingCoreNumActivity extends BaseActivity<DownloadCoreNumPresenterImpl> {
    @Inject
    DownloadCoreNumPresenterImpl presenter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        basePresenter = presenter;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_download_setting_core_num);
    }

    @Override
    protected void initViews() {
        super.initViews();
        LinearLayout nums = (LinearLayout) findViewById(R.id.ll_core_num);
        int current = presenter.getCoreNum();
        for (int num = 1; num <= 5; num++) {
            TextView view = new TextView(this);
            view.setText(String.valueOf(num));
            view.setTextSize(18);
            view.setPadding(48, 24, 48, 24);
            // Only a number equal to the stored count is highlighted, so a stored value outside 1
            // to 5 leaves every entry in the plain color.
            view.setTextColor(num == current ? Color.parseColor("#2196F3") : Color.parseColor("#212121"));
            view.setOnClickListener(new ConfirmClickListener(this, view));
            nums.addView(view);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new FinishClickListener(this));
    }

    void saveCoreNum(TextView view) {
        // Each label is just its number, so parsing it returns the chosen count; tapping "3" saves
        // 3.
        presenter.saveCoreNum(Integer.parseInt(view.getText().toString()));
    }
}
