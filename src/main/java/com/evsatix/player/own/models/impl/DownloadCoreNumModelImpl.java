package com.evsatix.player.own.models.impl;

import com.evsatix.common.util.ConfigStore;
import com.evsatix.player.common.PlayerContext;

/**
 * 描述:同时下载的任务数,1到5,默认3,下次启动时生效
 */
public class DownloadCoreNumModelImpl {

    public int getCoreNum() {
        return ConfigStore.getInt(PlayerContext.getAppContext(), "config", "candownload_core_num", 3);
    }

    public void saveCoreNum(int num) {
        ConfigStore.putInt(PlayerContext.getAppContext(), "config", "candownload_core_num", num);
    }
}
