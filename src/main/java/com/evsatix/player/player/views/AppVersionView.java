/*
 * Declares the calls by which version details or an error message reach an implementing view,
 * which also exposes the application object.
 */
package com.evsatix.player.player.views;

import com.evsatix.player.PlayerApplication;
import com.evsatix.player.base.view.BaseView;

import zed.accountlib.com.bean.VersionBean;

/**
 * 版本信息View
 */
public interface AppVersionView extends BaseView {

    void showError(String msg);

    void showVersion(VersionBean version);

    PlayerApplication getPlayerApplication();
}
