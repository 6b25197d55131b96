/*
 * View contract for the settings screen, driven by SettingMainPresenterImpl and
 * UpdateCheckCallback. getPlayerApplication gives them the application object, where the ignored
 * and new version codes are stored.
 */
package com.evsatix.player.own.views;

import com.evsatix.player.PlayerApplication;
import com.evsatix.player.base.view.BaseView;

import zed.accountlib.com.bean.VersionBean;

/**
 * Settings screen
 */
public interface MainView extends BaseView {

    void showMessage(String message);

    void onSignedOut();

    void onUpdateDismissed();

    void showError(String errorMessage);

    /**
     * A newer version is on offer.
     */
    void showUpdate(VersionBean versionBean);

    void showLatestVersion();

    PlayerApplication getPlayerApplication();
}
