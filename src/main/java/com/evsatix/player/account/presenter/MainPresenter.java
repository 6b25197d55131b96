package com.evsatix.player.account.presenter;

import com.evsatix.player.base.presenter.ActivityContract;

/**
 * Main screen: version update, resuming downloads, saving config
 */
public interface MainPresenter extends ActivityContract {

    void checkUpdate();

    /**
     * Restarts the downloads that were waiting or running, after the network came back.
     */
    void refresh();

    /**
     * The user put off this version; it is not offered again unless it is a must.
     */
    void updateVersion(int versionId);

    void saveConfig(String file, String key, Object value);
}
