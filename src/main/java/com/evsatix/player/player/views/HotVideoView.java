/*
 * Declares how a hot-video view gets loading state, messages, HotVideoBean batches with a clear
 * flag, and an error call carrying a user id and follow status.
 */
package com.evsatix.player.player.views;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.bean.HotVideoBean;

import java.util.List;

/**
 * 热门视频View
 */
public interface HotVideoView extends BaseView {

    void showLoading();

    void showMessage(String msg);

    void showError(String userId, int followStatus);

    void showHotVideos(List<HotVideoBean> videos, boolean clear);

    void hideLoading();
}
