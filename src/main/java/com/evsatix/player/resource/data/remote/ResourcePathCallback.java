/*
 * Continues a video search after a keyword lookup reports back. It picks an area path, keeps the
 * application's client IP and area code current, and then calls SearchWebModelImpl.requestVideos
 * with the keyword, page, scene and callback captured at construction.
 */
package com.evsatix.player.resource.data.remote;

import com.evsatix.common.util.StringUtils;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.player.models.keyword.KeyCallback;

/**
 * 取得地区码后请求视频
 */
class ResourcePathCallback implements KeyCallback {

    final String keyword;

    final int page;

    final int scene;

    final ResultCallback callback;

    final SearchWebModelImpl model;

    ResourcePathCallback(SearchWebModelImpl model,String keyword, int page, int scene, ResultCallback callback) {
        this.model = model;
        this.keyword = keyword;

        this.page = page;
        this.scene = scene;
        this.callback = callback;
    }

    @Override
    public void onKeywordChanged(String defaultRtmpPath, String extranetIp) {
        PlayerApplication.getInstance().setClientIp(extranetIp);
        String path;
        // A non-empty path from the lookup is stored as the new area code and used. An empty or
        // null path falls back to the area code stored earlier.
        if (StringUtils.isNotEmpty(defaultRtmpPath)) {
            PlayerApplication.getInstance().setAreaCode(defaultRtmpPath);
            path = defaultRtmpPath;
        } else {
            path = PlayerApplication.getInstance().getAreaCode();
        }

        model.requestVideos(path,keyword,page,scene, callback);

    }

    @Override
    public void onKeywordSelected(String defaultPath) {
        // This path uses only the stored area code. When none is stored, a non-null callback gets
        // an IllegalStateException and no request is made.
        if(StringUtils.isNotEmpty(PlayerApplication.getInstance().getAreaCode())){
            model.requestVideos(PlayerApplication.getInstance().getAreaCode(),keyword,page,scene, callback);
        } else if (callback != null) {
            callback.onFailed(new IllegalStateException("no area code"));
        }



    }

}
