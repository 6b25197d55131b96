/*
 * Rx subscriber for the update check started by SettingMainPresenterImpl.checkUpdate, holding the
 * presenter and the installed version code. onNext treats the item as a Result and returns early
 * if the view is gone. It shows the mapped error for any code other than 1000, and otherwise lets
 * the model decide whether a newer version exists. onError shows the network error when a view is
 * still attached.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.bean.Result;
import com.evsatix.player.utils.ErrorCodeConfig;

import rx.Subscriber;

import zed.accountlib.com.bean.VersionBean;

/**
 * Shows the newer version, storing its code for the red point, or tells that this one is the
 * latest.
 */
class UpdateCheckCallback extends Subscriber {
    final SettingMainPresenterImpl presenter;
    final int versionCode;

    UpdateCheckCallback(SettingMainPresenterImpl presenter, int versionCode) {
        this.presenter = presenter;
        this.versionCode = versionCode;
    }

    @Override
    public void onNext(Object o) {
        Result result = (Result) o;
        // The view can detach while the request runs; returning here avoids calling into a null
        // view.
        if (presenter.view == null) {
            return;
        }
        // The code is compared as a string, so only exactly "1000" counts as success; a
        // non-numeric code makes parseInt throw NumberFormatException.
        if (!String.valueOf(1000).equals(result.getCode())) {
            presenter.view.showError(ErrorCodeConfig.getMessage(Integer.parseInt(result.getCode())));
            return;
        }
        VersionBean version = presenter.model.parseNewVersion(result, versionCode);
        // A null from the model is treated as meaning nothing newer than versionCode is offered.
        if (version == null) {
            presenter.view.showLatestVersion();
        } else {
            // The offered code is stored on the application before the dialog is shown.
            presenter.view.getPlayerApplication().setNewVersion(Integer.parseInt(version.getVersionCode()));
            presenter.view.showUpdate(version);
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.showError(ErrorCodeConfig.getMessage(ErrorCodeConfig.NETWORK_ERROR));
        }
    }
}
