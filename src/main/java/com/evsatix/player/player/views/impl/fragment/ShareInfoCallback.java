/*
 * Serves both as the ResultCallback of a video lookup and as the ShareHelper callback: onStart
 * shows the fragment's loading HUD, onSuccessed passes the first play URL and the video id to
 * ShareHelper with this object as its callback, and onDone closes the HUD.
 */
package com.evsatix.player.player.views.impl.fragment;

import com.v.player.R;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.SearchVideoPlayBean;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.player.util.ShareHelper;

import java.util.List;

/**
 * Shares the first play URL of the video; the loading HUD stays until the link is ready.
 */
class ShareInfoCallback extends ResultCallback<SearchVideoBean> implements ShareHelper.ShareCallback {
    final SearchActionListener listener;
    final String videoId;

    ShareInfoCallback(final SearchActionListener searchActionListener, final String videoId) {
        listener = searchActionListener;
        this.videoId = videoId;
    }

    @Override
    public void onStart() {
        listener.fragment.progressHud.showLoading(listener.fragment.getString(R.string.loading));
    }

    @Override
    public void onSuccessed(SearchVideoBean video) {
        // A null video, a null URL list and an empty list all skip sharing and go straight to
        // onDone.
        List<SearchVideoPlayBean> playUrls = video == null ? null : video.getPlayUrl();
        if (playUrls != null && !playUrls.isEmpty()) {
            ShareHelper.getInstance().shareLink(listener.fragment.getActivity(), playUrls.get(0).getUrl(), videoId, this);
        } else {
            onDone();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        onDone();
    }

    /**
     * Nothing happens on finish; the HUD is closed only through onDone, which this class calls on
     * failure and when there is no URL.
     */
    @Override
    public void onFinshed() {
    }

    @Override
    public void onDone() {
        listener.fragment.progressHud.dismiss();
    }
}
