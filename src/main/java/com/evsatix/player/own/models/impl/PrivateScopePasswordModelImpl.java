package com.evsatix.player.own.models.impl;

import com.evsatix.player.PlayerApplication;

/**
 * 描述:私密空间的手势密码
 */
public class PrivateScopePasswordModelImpl {

    /**
     * The saved pattern, empty when none is set.
     */
    public String getPassword() {
        return PlayerApplication.getInstance().getSecret();
    }
}
