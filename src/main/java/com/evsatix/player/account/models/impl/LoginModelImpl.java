package com.evsatix.player.account.models.impl;

import android.content.Context;

import com.evsatix.common.util.ConfigStore;
import com.evsatix.player.PlayerApplication;

import zed.accountlib.com.bean.LoginResponseBean;
import zed.accountlib.com.manager.AccountManager;

/**
 * Description: logs in through the account library; login type 4 is facebook, 5 is twitter, 6 is google
 */
public class LoginModelImpl {

    /**
     * Signs in as this client under the given login type; the account library then tells its
     * login listener.
     */
    public void login(Context context, int loginType) {
        LoginResponseBean user = new LoginResponseBean();
        user.setUserId(ConfigStore.getString(context, "config", "clientId"));
        user.setNickName(((PlayerApplication) context.getApplicationContext()).getNoLoginName());
        user.setLoginType(loginType);
        AccountManager.getInstance().login(user);
    }
}
