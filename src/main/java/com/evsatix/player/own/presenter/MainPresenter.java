package com.evsatix.player.own.presenter;

import com.evsatix.player.base.presenter.ActivityContract;

/**
 * Settings screen
 */
public interface MainPresenter extends ActivityContract {

    void checkUpdate();

    /**
     * The user put off this version; it is not offered again unless it is a must.
     */
    void updateVersion(int versionId);

    void signOut();
}
