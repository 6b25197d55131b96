package com.evsatix.player.resource.data.remote;

import com.evsatix.common.util.StringUtils;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.player.models.keyword.KeyCallback;

/**
 * 取得地区码后请求视频
 */
class ResourcePathCallback implements KeyCallback {

    final String resourceId;

    final int page;

    final int pageSize;

    final ResultCallback callback;

    final SearchWebModelImpl model;

    /**
     * Holds the request parameters until the area code lookup finishes, then hands them to the
     * model's video request.
     */
    ResourcePathCallback(SearchWebModelImpl model,String resourceId, int page, int pageSize, ResultCallback callback) {
        this.model = model;
        this.resourceId = resourceId;

        this.page = page;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    public void onKeywordChanged(String defaultRtmpPath, String extranetIp) {
        PlayerApplication.getInstance().setClientIp(extranetIp);
        String path;
        // A non-empty path replaces the stored area code; an empty one falls back to whatever was
        // stored earlier.
        if (StringUtils.isNotEmpty(defaultRtmpPath)) {
            PlayerApplication.getInstance().setAreaCode(defaultRtmpPath);
            path = defaultRtmpPath;
        } else {
            path = PlayerApplication.getInstance().getAreaCode();
        }

        model.requestVideos(path,resourceId,page,pageSize, callback);

    }

    @Override
    public void onKeywordSelected(String defaultPath) {
        if(StringUtils.isNotEmpty(PlayerApplication.getInstance().getAreaCode())){
            model.requestVideos(PlayerApplication.getInstance().getAreaCode(),resourceId,page,pageSize, callback);
        } else if (callback != null) {
            callback.onFailed(new IllegalStateException("no area code"));
        }



    }

}
