/*
 * Runs the main screen's update check and settings writes: checkUpdate reads the installed version
 * code via the model, fetches version data on the io scheduler and delivers it on the main thread
 * to VersionCallback. updateVersion records the version id that VersionCallback later treats as
 * skipped.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.account.models.impl.MainModelImpl;
import com.evsatix.player.account.presenter.MainPresenter;
import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.own.models.impl.AccountInfoModelImpl;
import com.evsatix.player.player.views.AppVersionView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenterImpl extends BasePresenter<AppVersionView, MainModelImpl> implements MainPresenter {
    /**
     * Filled by members injection after the constructor, so it is null while the constructor runs.
     */
    @Inject
    AccountInfoModelImpl accountInfoModel;

    public MainPresenterImpl(MainModelImpl model) {
        super(model);
    }

    @Override
    public void checkUpdate() {
        // view is used without a null check, so checkUpdate, updateVersion and saveConfig need an
        // attached view.
        int versionCode = model.getVersionCode(view.getPlayerApplication());
        model.checkVersion(versionCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VersionCallback(this, versionCode));
    }

    @Override
    public void refresh() {
        model.restartDownloads();
    }

    @Override
    public void updateVersion(int versionId) {
        view.getPlayerApplication().setIgnoreVersion(versionId);
    }

    @Override
    public void saveConfig(String file, String key, Object value) {
        model.saveConfig(view.getPlayerApplication(), file, key, value);
    }
}
