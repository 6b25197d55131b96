/*
 * View contract for the followed users list: the presenter pushes either users or an error
 * message.
 */
package com.evsatix.player.own.views;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.bean.UserResourceCollectionBean;

import java.util.List;

public interface FollowedUsersView extends BaseView {

    void showFollowedUsers(List<UserResourceCollectionBean> users);

    void showError(String message);
}
