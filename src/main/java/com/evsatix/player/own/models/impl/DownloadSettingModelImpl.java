/*
 * Reads and writes named boolean and integer settings in the "config" store under caller-supplied
 * keys. The core-number getter and setter, with their fixed key, come from the parent class.
 */
package com.evsatix.player.own.models.impl;

import com.evsatix.common.util.ConfigStore;
import com.evsatix.player.common.PlayerContext;

/**
 * Description: download settings, saved in config
 */
public class DownloadSettingModelImpl extends DownloadCoreNumModelImpl {

    /**
     * def is passed to the store as the value to return when the key has no saved value.
     */
    public boolean getSwitch(String key, boolean def) {
        return ConfigStore.getBoolean(PlayerContext.getAppContext(), "config", key, def);
    }

    public void saveSwitch(String key, boolean on) {
        ConfigStore.putBoolean(PlayerContext.getAppContext(), "config", key, on);
    }

    public int getNum(String key, int def) {
        return ConfigStore.getInt(PlayerContext.getAppContext(), "config", key, def);
    }

    public void saveNum(String key, int num) {
        ConfigStore.putInt(PlayerContext.getAppContext(), "config", key, num);
    }
}
