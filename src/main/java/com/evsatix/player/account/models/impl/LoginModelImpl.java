package com.evsatix.player.account.models.impl;

import android.content.Context;

import com.evsatix.common.util.ConfigStore;
import com.evsatix.player.PlayerApplication;

import zed.accountlib.com.bean.LoginResponseBean;
import zed.accountlib.com.manager.AccountManager;

/**
 * 描述:通过账号库登录,登录类型4为facebook,5为twitter,6为google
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
