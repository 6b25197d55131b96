package com.evsatix.player.own.models.impl;

import com.evsatix.player.PlayerApplication;

/**
 * Description: sets the gesture password of the private space
 */
public class PrivateScopeSettingModelImpl extends PrivateScopePasswordModelImpl {

    public void savePassword(String password) {
        PlayerApplication.getInstance().setSecret(password);
    }
}
