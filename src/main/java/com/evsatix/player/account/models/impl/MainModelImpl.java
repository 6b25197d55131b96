package com.evsatix.player.account.models.impl;

import android.content.Context;

import com.evsatix.common.util.StringUtils;
import com.evsatix.downloader.core.DownloadManager;
import com.evsatix.player.api.PlayerApi;
import com.evsatix.player.bean.Result;
import com.evsatix.player.common.ApiEndpoints;
import com.evsatix.player.player.models.base.BasePlayerModel;
import com.evsatix.player.utils.PreferenceUtils;
import com.evsatix.player.utils.json.JsonUtils;

import rx.Observable;

import zed.accountlib.com.bean.VersionBean;

/**
 * Description: data for the main screen: version check, download tasks, config
 */
public class MainModelImpl extends BasePlayerModel {

    /**
     * The answer's data is the newer version on offer, or none.
     */
    public Observable<Result> checkVersion(int versionCode) {
        return getRetrofitHolder().setBaseUrl(ApiEndpoints.primaryBaseUrl).getRetrofit()
                .create(PlayerApi.class).checkUpdate(versionCode);
    }

    /**
     * The installed version code, 0 when it cannot be read.
     */
    public int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The version a successful check offers, or null when it is not newer than versionCode.
     */
    public VersionBean parseNewVersion(Result result, int versionCode) {
        VersionBean bean = StringUtils.isEmpty(result.getData()) ? null : JsonUtils.fromJson(result.getData(), VersionBean.class);
        if (bean == null || StringUtils.isEmpty(bean.getVersionCode()) || Integer.parseInt(bean.getVersionCode()) <= versionCode) {
            return null;
        }
        return bean;
    }

    public void restartDownloads() {
        DownloadManager.getInstance().start();
    }

    public void saveConfig(Context context, String file, String key, Object value) {
        PreferenceUtils.put(context, file, key, value);
    }
}
