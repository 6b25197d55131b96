/*
 * Mediates login between the LoginView and LoginModelImpl: login asks the model to sign in, then
 * notifies the view.
 */
package com.evsatix.player.account.presenter.impl;

import android.content.Context;

import com.evsatix.player.account.models.impl.LoginModelImpl;
import com.evsatix.player.account.views.LoginView;
import com.evsatix.player.base.presenter.impl.BasePresenter;

public class LoginPresenterImpl extends BasePresenter<LoginView, LoginModelImpl> {

    public LoginPresenterImpl(LoginModelImpl model) {
        super(model);
    }

    public void login(Context context, int loginType) {
        model.login(context, loginType);
        // The view may already be detached; success is reported as soon as model.login returns,
        // and is skipped if that call throws.
        if (view != null) {
            view.onLoginSuccess();
        }
    }
}
