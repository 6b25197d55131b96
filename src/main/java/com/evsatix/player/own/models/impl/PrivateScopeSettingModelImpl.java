package com.evsatix.player.own.models.impl;

import com.evsatix.player.PlayerApplication;

/**
 * 描述:设置私密空间的手势密码
 */
public class PrivateScopeSettingModelImpl extends PrivateScopePasswordModelImpl {

    public void savePassword(String password) {
        PlayerApplication.getInstance().setSecret(password);
    }
}
