/*
 * Hands out one lazily built HistoryDao and builds a new one when PlayerContext returns a
 * different application context from the one held; synchronized so concurrent callers get the same
 * instance.
 */
package com.evsatix.player.resource.data.local.impl;

import android.content.Context;

import com.evsatix.player.common.PlayerContext;
import com.evsatix.player.resource.data.local.HistoryDao;

/**
 * Keeps one HistoryDao for the running application.
 */
public class HistoryDaoHolder {

    private static HistoryDao dao;

    public static synchronized HistoryDao getDao() {
        Context context = PlayerContext.getAppContext();
        if (dao == null || dao.getContext() != context) {
            dao = new HistoryDao(context);
        }
        return dao;
    }
}
