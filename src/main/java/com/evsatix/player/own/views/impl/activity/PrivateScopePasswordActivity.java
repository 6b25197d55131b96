/*
 * Shows the gesture lock that guards the private area. After injection places the presenter in
 * basePresenter, initViews shows the input hint, creates the progress HUD, switches the gesture
 * view to check mode and attaches its listeners. initData then asks the presenter to load the
 * stored password. The answer arrives in onPasswordChecked: an empty password sends the user to
 * PrivateScopeSettingActivity with "from" set to 1, and any other value becomes the gesture view's
 * answer. navigateToScope opens the private area and closes this screen.
 */
package com.evsatix.player.own.views.impl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v.player.R;
import com.evsatix.common.util.StringUtils;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.own.presenter.PasswordPresenter;
import com.evsatix.player.own.presenter.impl.PasswordPresenterImpl;
import com.evsatix.player.own.views.PasswordView;
import com.evsatix.player.widget.gestureview.GestureLockViewGroup;
import com.evsatix.player.widget.modialog.MoProgressHUD;
import com.evsatix.player.player.views.impl.activity.ActivityInjector;

import javax.inject.Inject;

/**
 * description: 私密空间
 */
public class PrivateScopePasswordActivity extends BaseActivity<PasswordPresenter> implements PasswordView {
    @BindView(R.id.gvg_pwd)
    GestureLockViewGroup gvgPwd;
    @BindView(R.id.info)
    TextView info;
    @Inject
    PasswordPresenterImpl presenter;
    /**
     * Cached in initViews so the reset timer can put the prompt back after an attempt.
     */
    String defaultHint = "";
    private MoProgressHUD progressHud;
    private String password;


    PasswordResetTimer resetTimer;

    //click back button
    @OnClick(R.id.iv_return)
    void closed() {
        finish();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_private_scope_password);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();

        defaultHint = getResources().getString(R.string.please_input_password);
        info.setText(defaultHint);
        progressHud = new MoProgressHUD(this);
        // true puts the view in verify mode; PrivateScopeSettingActivity passes false when no
        // password exists yet.
        gvgPwd.setIsCheck(true);


        gvgPwd.setOnResetListener(new PasswordResetListener(this));

        //监听手势事件
        gvgPwd.setOnGestureLockViewListener(new PasswordGestureListener(this));
    }


    @Override
    protected void initData() {
        super.initData();
        // The result comes back through onPasswordChecked, which dismisses progressHud, so
        // initViews must have created the HUD first.
        basePresenter.loadPassword();
    }

    @Override
    protected void injectDependencies() {
        ActivityInjector.inject(this);
        // The injected presenter must be stored in basePresenter before initData runs, or the call
        // to loadPassword() there has no target.
        basePresenter = presenter;
    }


    //init listenter
    @Override
    protected void initListeners() {
        super.initListeners();
    }


    //open scope
    @Override
    public void navigateToScope() {
        Intent intent = new Intent(getApplicationContext(), PrivateScopeActivity.class);
        startActivity(intent);
        // Finishing removes the lock screen from the back stack, so Back from the private area
        // does not return to it.
        finish();
    }

    @Override
    public void onPasswordCleared() {

    }

    //show loading
    @Override
    public void showLoading() {
        progressHud.showLoading();
    }


    //show error info
    @Override
    public void showError(String errorInfo) {
        progressHud.showInfo(errorInfo);
    }

    /**
     * 密码检查完成后的数据
     *
     * @param password
     */
    @Override
    public void onPasswordChecked(String password) {
        this.password = password;
        // Dismissed before branching so the HUD does not stay up when the activity finishes in the
        // branch below.
        hideLoading();


        //默认为空的时候跳转到设置界面
        if (StringUtils.isEmpty(password)) {
            //需要进入设置密码界面
            Intent intent = new Intent(this, PrivateScopeSettingActivity.class);
            // A value of 1 makes the setting screen reopen this lock screen after a password is
            // saved; without the extra it defaults to 0 and only closes itself.
            intent.putExtra("from", 1);
            startActivity(intent);
            finish();
        } else {
            gvgPwd.setAnswer(password);
        }
    }


    //hide loading
    @Override
    public void hideLoading() {
        progressHud.dismiss();
    }


    /**
     * Once started, waits one second as a single 1000 ms interval, so onTick does nothing. It then
     * restores the default hint and clears the drawn pattern through reset().
     */
    class PasswordResetTimer extends CountDownTimer {
        public PasswordResetTimer() {
            // first argument is the total time, second argument is time interval
            this(1000, 1000);
        }

        /**
         * CountDownTimer要求传入两个时间值，总时长和间隔时长（即每回调一次onTick耗费的时长）
         *
         * @param millisInFuture
         * @param countDownInterval
         */
        public PasswordResetTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            PrivateScopePasswordActivity.this.info.setText(defaultHint);
            PrivateScopePasswordActivity.this.gvgPwd.reset();
        }
    }
}
