/*
 * Lets the user create the gesture password for the private area, or enter an existing one.
 * initData(Bundle) records the "from" extra. initViews reads the stored secret from
 * PlayerApplication and picks a mode: with no secret the gesture view records a new pattern, and
 * otherwise it checks against the saved one. initListeners wires the gesture view and the start
 * button. The presenter reports a saved password through onSetupSuccess, which reopens
 * PrivateScopePasswordActivity or only closes this screen, depending on "from".
 */
package com.evsatix.player.own.views.impl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.v.player.R;
import com.evsatix.common.util.StringUtils;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.own.presenter.SettingPresenter;
import com.evsatix.player.own.presenter.impl.SettingPresenterImpl;
import com.evsatix.player.own.views.SettingView;
import com.evsatix.player.widget.gestureview.GestureLockViewGroup;
import com.evsatix.player.widget.modialog.MoProgressHUD;
import com.evsatix.player.player.views.impl.activity.ActivityInjector;

import javax.inject.Inject;

/**
 * description: 私密空间设置
 */
public class PrivateScopeSettingActivity extends BaseActivity<SettingPresenter> implements SettingView {
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.gvg_pwd)
    GestureLockViewGroup gvgPwd;
    @BindView(R.id.ll_first_use)
    LinearLayout llFirstUse;
    @BindView(R.id.btn_start_use)
    Button btnStartUse;
    Animation fadeOutAnimation;
    @Inject
    SettingPresenterImpl presenter;
    SettingResetTimer resetTimer;
    String savedPassword;
    /**
     * Holds whichever prompt loadPasswordState chose, so the reset timer restores the text that
     * matches the current mode.
     */
    String hintText = "";
    /**
     * Stays 0 unless the launching intent carries a non-zero "from"; PrivateScopePasswordActivity
     * passes 1.
     */
    private int from = 0;
    private MoProgressHUD progressHud;
    /**
     * true when no secret was stored at load time, meaning the gesture view is collecting a new
     * pattern.
     */
    Boolean needsSetup = false;

    //click back button
    @OnClick(R.id.iv_return)
    void closed() {
        finish();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_private_scope_setting);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        from = getIntent().getIntExtra("from", 0);
    }

    @Override
    protected void injectDependencies() {
        ActivityInjector.inject(this);
        basePresenter = presenter;
    }

    //init data
    @Override
    protected void initViews() {
        super.initViews();

        progressHud = new MoProgressHUD(this);

        // Uses the bound info and gvgPwd fields, so view binding must already have filled them.
        loadPasswordState();

        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        fadeOutAnimation.setAnimationListener(new FadeOutAnimationListener(this));
    }


    //load password state
    private void loadPasswordState() {

        //已经设置密码后
        savedPassword = ((PlayerApplication) getApplication()).getSecret();
        // An empty secret selects setup mode, with setIsCheck(false) and no answer set. Any stored
        // value instead becomes the answer, with checking turned on.
        if (StringUtils.isEmpty(savedPassword)) {
            //需要设置密码
            hintText = getResources().getString(R.string.please_set_password);
            info.setText(hintText);
            gvgPwd.setIsCheck(false);
            needsSetup = true;
        } else {
            //已经设置过密码
            hintText = getResources().getString(R.string.please_input_password);
            info.setText(hintText);
            gvgPwd.setAnswer(savedPassword);
            gvgPwd.setIsCheck(true);
            needsSetup = false;
        }
    }


    @Override
    protected void initData() {
        super.initData();
        boolean isFirstUse = ((PlayerApplication) this.getApplicationContext()).getFirstOpen();

        //if it is first open
        if (isFirstUse && StringUtils.isEmpty(PlayerApplication.getInstance().getSecret())) {
            llFirstUse.setVisibility(View.VISIBLE);
        }
    }


    //init listenter
    @Override
    protected void initListeners() {
        super.initListeners();

        //监听手势密码输入
        gvgPwd.setOnResetListener(new SettingResetListener(this));


        //监听手势事件
        gvgPwd.setOnGestureLockViewListener(new SettingGestureListener(this));

        //set password
        gvgPwd.setGestureSetLockListener(new SettingSetLockListener(this));

        //enter scope
        btnStartUse.setOnClickListener(new StartUseClickListener(this));
    }

    /**
     * setup password
     */
    @Override
    public void onSetupSuccess() {
        Toast.makeText(this, this.getResources().getString(R.string.privatepasswordset_setpwd_success), Toast.LENGTH_SHORT).show();
        // For example, when opened from the lock screen with from=1, it starts
        // PrivateScopePasswordActivity, which loads the password again; with from=0 it only
        // finishes.
        if (this.from != 0) {
            //return to password page
            Intent intent = new Intent(this, PrivateScopePasswordActivity.class);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Does the same one-second reset as the lock screen, but restores hintText, the prompt for the
     * current mode.
     */
    class SettingResetTimer extends CountDownTimer {
        public SettingResetTimer() {
            // first argument is the total time, second argument is time interval
            this(1000, 1000);
        }

        /**
         * CountDownTimer要求传入两个时间值，总时长和间隔时长（即每回调一次onTick耗费的时长）
         *
         * @param millisInFuture
         * @param countDownInterval
         */
        public SettingResetTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            PrivateScopeSettingActivity.this.info.setText(hintText);
            PrivateScopeSettingActivity.this.gvgPwd.reset();
        }
    }
}
