/*
 * Declares the one call a setup screen uses to store the private-space pattern.
 */
package com.evsatix.player.own.presenter;

import com.evsatix.player.base.presenter.ActivityContract;

/**
 * Private space password setup
 */
public interface SettingPresenter extends ActivityContract {

    void savePassword(String password);
}
