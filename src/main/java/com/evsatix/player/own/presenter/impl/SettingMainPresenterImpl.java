/*
 * Presenter for the settings screen. checkUpdate reads the installed version code through the
 * model, runs the check on an IO thread, and delivers the result on the main thread to
 * UpdateCheckCallback, which updates the view. updateVersion records a version to ignore on the
 * application, and signOut calls the model before telling the view.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.own.models.impl.SettingMainModelImpl;
import com.evsatix.player.own.presenter.MainPresenter;
import com.evsatix.player.own.views.MainView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingMainPresenterImpl extends BasePresenter<MainView, SettingMainModelImpl> implements MainPresenter {

    public SettingMainPresenterImpl(SettingMainModelImpl model) {
        super(model);
    }

    @Override
    public void checkUpdate() {
        // Read once so the same code reaches both the request and the callback, which passes it to
        // the model when parsing the reply.
        int versionCode = model.getVersionCode(view.getPlayerApplication());
        model.checkVersion(versionCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateCheckCallback(this, versionCode));
    }

    @Override
    public void updateVersion(int versionId) {
        view.getPlayerApplication().setIgnoreVersion(versionId);
        view.onUpdateDismissed();
    }

    @Override
    public void signOut() {
        model.signOut();
        view.onSignedOut();
    }
}
