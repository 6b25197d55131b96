/*
 * Receives MainPresenterImpl's version check result on the main thread and turns it into view
 * calls: an error message for a failed request or non-success code, the version dialog otherwise
 * when the model finds a newer version.
 */
package com.evsatix.player.account.presenter.impl;

import com.evsatix.player.PlayerApplication;
import com.evsatix.player.bean.Result;
import com.evsatix.player.utils.ErrorCodeConfig;

import rx.Subscriber;

import zed.accountlib.com.bean.VersionBean;

/**
 * Offers a newer version unless the user put it off and it is not a must; the newer code is
 * stored so the settings page shows its red point.
 */
class VersionCallback extends Subscriber {
    final MainPresenterImpl presenter;
    final int versionCode;

    VersionCallback(MainPresenterImpl presenter, int versionCode) {
        this.presenter = presenter;
        this.versionCode = versionCode;
    }

    @Override
    public void onNext(Object o) {
        // The subscriber is raw, so each item is cast to Result; any other type throws
        // ClassCastException.
        Result result = (Result) o;
        // Drops the result if the view has detached while the request was running.
        if (presenter.view == null) {
            return;
        }
        // Only code 1000 counts as success; any other code must be numeric, since it is parsed as
        // an int for the error lookup.
        if (!String.valueOf(1000).equals(result.getCode())) {
            presenter.view.showError(ErrorCodeConfig.getMessage(Integer.parseInt(result.getCode())));
            return;
        }
        VersionBean version = presenter.model.parseNewVersion(result, versionCode);
        if (version != null) {
            PlayerApplication application = presenter.view.getPlayerApplication();
            // Stored before the skip check, so the newer code is recorded even when no dialog
            // appears.
            application.setNewVersion(Integer.parseInt(version.getVersionCode()));
            // Example: with ignored id 12, version id 12 shows nothing unless isMust is true,
            // while version id 13 is shown.
            if (version.getIsMust() || Integer.parseInt(version.getVersionId()) != application.getIgnoreVersion()) {
                presenter.view.showVersion(version);
            }
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Any failure of the request, not only a network one, ends up as the network error
        // message.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.showError(ErrorCodeConfig.getMessage(ErrorCodeConfig.NETWORK_ERROR));
        }
    }
}
