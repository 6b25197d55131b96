/*
 * Login screen that loads its layout and wires a return button plus three login buttons. It closes
 * itself on the return button, or when the presenter reports success through LoginView.
 */
package com.evsatix.player.account.views.impl.activity;

import android.view.View;

import com.v.player.R;
import com.evsatix.player.account.presenter.impl.LoginPresenterImpl;
import com.evsatix.player.account.views.LoginView;
import com.evsatix.player.base.view.impl.BaseActivity;

import javax.inject.Inject;

public class LoginMainActivity extends BaseActivity<LoginPresenterImpl> implements LoginView {
    @Inject
    LoginPresenterImpl presenter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
        // LoginTypeClickListener reads basePresenter at click time, so this must run after
        // inject(this) has filled presenter.
        basePresenter = presenter;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_login_main);
    }

    @Override
    protected void initListeners() {
        // Keeps the base class's listener setup ahead of this screen's own buttons.
        super.initListeners();
        findViewById(R.id.iv_return).setOnClickListener(this);
        // Each button has its own fixed integer type, passed unchanged to the presenter's login
        // call when clicked.
        findViewById(R.id.btn_login_facebook).setOnClickListener(new LoginTypeClickListener(this, 4));
        findViewById(R.id.btn_login_twitter).setOnClickListener(new LoginTypeClickListener(this, 5));
        findViewById(R.id.btn_login_google).setOnClickListener(new LoginTypeClickListener(this, 6));
    }

    @Override
    public void onClick(View v) {
        // Ignores v, so any view given this activity as its listener closes the screen.
        finish();
    }

    @Override
    public void onLoginSuccess() {
        finish();
    }
}
