/*
 * Presenter for the private space password setup. savePassword passes the password to the model
 * and then reports success to the view as soon as the model call returns.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.own.models.impl.PrivateScopeSettingModelImpl;
import com.evsatix.player.own.presenter.SettingPresenter;
import com.evsatix.player.own.views.SettingView;

/**
 * Description: private space password setup
 */
public class SettingPresenterImpl extends BasePresenter<SettingView, PrivateScopeSettingModelImpl> implements SettingPresenter {

    public SettingPresenterImpl(PrivateScopeSettingModelImpl model) {
        super(model);
    }

    @Override
    public void savePassword(String password) {
        model.savePassword(password);
        view.onSetupSuccess();
    }
}
