package com.evsatix.player.own.models.impl;

import com.evsatix.player.account.models.impl.MainModelImpl;

import zed.accountlib.com.manager.AccountManager;

/**
 * Description: data for the settings screen: version check, logout
 */
public class SettingMainModelImpl extends MainModelImpl {

    public void signOut() {
        AccountManager.getInstance().logout();
    }
}
