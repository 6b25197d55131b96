package com.evsatix.player.resource.views;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.bean.UserResourceCollectionBean;

import java.util.List;

/**
 * The hot users list: pages of users, the loading dialog, errors and follow changes.
 */
public interface HotUserView extends BaseView {

    /**
     * isLoadMore tells whether the page is appended to the list or replaces it.
     */
    void onResourcesLoaded(List<UserResourceCollectionBean> resources, boolean isLoadMore);

    void showLoading();

    void onLoadError(String error);

    void hideLoading();

    void updateFollowState(String uid, int state);
}
