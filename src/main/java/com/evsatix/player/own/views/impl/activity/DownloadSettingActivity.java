/*
 * Download settings screen whose controls read and write values through DownloadSettingPresenter
 * under string keys. initViews looks up the views and attaches TasksNumWatcher, initData fills the
 * controls from stored values with defaults, and initListeners attaches listeners that write
 * changes back under the same keys. The task count can be stepped with the minus and plus buttons
 * or chosen through a separate picker. When a pick result arrives, the stored count is read again
 * rather than taken from the result intent.
 */
package com.evsatix.player.own.views.impl.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.own.presenter.impl.DownloadSettingPresenter;

import javax.inject.Inject;

/**
 * description: download settings: number of simultaneous downloads (1 to 5), download on wifi only, stop downloads on low battery
 */
public class DownloadSettingActivity extends BaseActivity<ActivityContract> {
    /**
     * Request code for the count picker; onActivityResult acts only when it comes back together
     * with result code 17.
     */
    static final int REQUEST_CORE_NUM = 17;
    @Inject
    DownloadSettingPresenter presenter;
    TextView tvTasksNum;
    TextView tvTasksCut;
    TextView tvTasksAdd;
    TextView tvLowPowerNum;
    CheckBox cbOnlyWifi;
    CheckBox cbLowPower;
    CheckBox cbContinueByChar;
    SeekBar sbLowPower;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        basePresenter = presenter;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_download_setting);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvTasksNum = (TextView) findViewById(R.id.tv_tasks_num);
        tvTasksCut = (TextView) findViewById(R.id.tv_tasks_cut);
        tvTasksAdd = (TextView) findViewById(R.id.tv_tasks_add);
        tvLowPowerNum = (TextView) findViewById(R.id.tv_low_power_num);
        cbOnlyWifi = (CheckBox) findViewById(R.id.cb_only_wifi);
        cbLowPower = (CheckBox) findViewById(R.id.cb_low_power);
        cbContinueByChar = (CheckBox) findViewById(R.id.cb_continue_by_char);
        sbLowPower = (SeekBar) findViewById(R.id.sb_low_power);
        // The watcher greys the buttons at the bounds, so it is attached before the first value.
        tvTasksNum.addTextChangedListener(new TasksNumWatcher(this));
    }

    @Override
    protected void initData() {
        super.initData();
        tvTasksNum.setText(String.valueOf(presenter.getTasksNum()));
        // The keys and defaults here must match those given to the listeners below, or a switch
        // would be saved under a different key than it is read from.
        cbOnlyWifi.setChecked(presenter.getSwitch("only_download_by_wifi", true));
        cbLowPower.setChecked(presenter.getSwitch("stop_download_from_low_power_", false));
        cbContinueByChar.setChecked(presenter.getSwitch("continue_download_by_char", true));
        // 20 is the threshold used when nothing is stored; one value drives both the seek bar and
        // the label, so 20 gives progress 20 and the text "20%".
        int lowPowerNum = presenter.getNum("stop_num_char_download_", 20);
        sbLowPower.setProgress(lowPowerNum);
        tvLowPowerNum.setText(lowPowerNum + "%");
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        findViewById(R.id.iv_return).setOnClickListener(this);
        // The signed step, -1 or 1, is the only difference between the two buttons' listeners.
        tvTasksCut.setOnClickListener(new TasksNumClickListener(this, -1));
        tvTasksAdd.setOnClickListener(new TasksNumClickListener(this, 1));
        tvTasksNum.setOnClickListener(new TasksNumPickListener(this));
        cbOnlyWifi.setOnCheckedChangeListener(new DownloadSwitchListener(this, "only_download_by_wifi"));
        cbLowPower.setOnCheckedChangeListener(new DownloadSwitchListener(this, "stop_download_from_low_power_"));
        cbContinueByChar.setOnCheckedChangeListener(new DownloadSwitchListener(this, "continue_download_by_char"));
        sbLowPower.setOnSeekBarChangeListener(new LowPowerSeekListener(this));
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result data is ignored because the presenter holds the saved count; any other result
        // code, such as a cancel, leaves the label unchanged.
        if (requestCode == REQUEST_CORE_NUM && resultCode == 17) {
            tvTasksNum.setText(String.valueOf(presenter.getTasksNum()));
        }
    }
}
