/*
 * Callbacks for a user space screen that also shows profile data: a numbered page of space
 * entries, the user's info, a follow state per uid, one video's detail, the end of loading more,
 * errors and an empty state.
 */
package com.evsatix.player.resource.views;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.UserSpaceBean;
import com.evsatix.player.bean.UserSpaceInfoBean;

import java.util.List;

public interface UserSpaceInfoView extends BaseView {

    void showUserSpaces(List<UserSpaceBean> userSpaceBeans, int page);

    void showUserInfo(UserSpaceInfoBean userSpaceInfoBean);

    void showLoadMoreEnd();

    void showVideoDetail(SearchVideoBean bean);

    void showError(String message);

    void showEmpty();

    void showFollowState(String uid, int followState);
}
