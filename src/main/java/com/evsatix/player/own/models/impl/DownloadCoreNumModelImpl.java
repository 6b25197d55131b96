package com.evsatix.player.own.models.impl;

import com.evsatix.common.util.ConfigStore;
import com.evsatix.player.common.PlayerContext;

/**
 * Description: number of simultaneous downloads, 1 to 5, default 3; takes effect on next start
 */
public class DownloadCoreNumModelImpl {

    public int getCoreNum() {
        return ConfigStore.getInt(PlayerContext.getAppContext(), "config", "candownload_core_num", 3);
    }

    public void saveCoreNum(int num) {
        ConfigStore.putInt(PlayerContext.getAppContext(), "config", "candownload_core_num", num);
    }
}
