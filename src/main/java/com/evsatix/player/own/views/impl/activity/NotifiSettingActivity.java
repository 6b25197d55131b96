/*
 * A settings screen made only of its layout: it calls no presenter, and its only wired control is
 * the return arrow.
 */
package com.evsatix.player.own.views.impl.activity;

import android.view.View;

import com.v.player.R;
import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.base.view.impl.BaseActivity;

public class NotifiSettingActivity extends BaseActivity<ActivityContract> {

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_notifi_setting);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        findViewById(R.id.iv_return).setOnClickListener(this);
    }

    /**
     * Any click routed here closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
