package com.evsatix.player.own.models.impl;

import com.evsatix.player.PlayerApplication;

/**
 * Description: gesture password of the private space
 */
public class PrivateScopePasswordModelImpl {

    /**
     * The saved pattern, empty when none is set.
     */
    public String getPassword() {
        return PlayerApplication.getInstance().getSecret();
    }
}
