/*
 * Checks the private-space pattern by reading it from the model and passing it to the view.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.own.models.impl.PrivateScopePasswordModelImpl;
import com.evsatix.player.own.presenter.PasswordPresenter;
import com.evsatix.player.own.views.PasswordView;

/**
 * Description: private space password check
 */
public class PasswordPresenterImpl extends BasePresenter<PasswordView, PrivateScopePasswordModelImpl> implements PasswordPresenter {

    public PasswordPresenterImpl(PrivateScopePasswordModelImpl model) {
        super(model);
    }

    @Override
    public void loadPassword() {
        // The view is used without a null check, so one must be attached before this is called;
        // the lookup then runs on the calling thread.
        view.showLoading();
        view.onPasswordChecked(model.getPassword());
    }
}
