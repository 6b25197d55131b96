package com.evsatix.player.own.models.impl;

import com.evsatix.player.account.models.impl.MainModelImpl;

import zed.accountlib.com.manager.AccountManager;

/**
 * 描述:设置界面的数据:版本检查、退出登录
 */
public class SettingMainModelImpl extends MainModelImpl {

    public void signOut() {
        AccountManager.getInstance().logout();
    }
}
