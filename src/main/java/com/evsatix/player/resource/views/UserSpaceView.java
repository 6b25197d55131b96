/*
 * Callbacks UserSpacePresenter drives: a page of space entries with its page number, the end of
 * loading more, one video's detail, an error message or an empty state.
 */
package com.evsatix.player.resource.views;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.UserSpaceBean;

import java.util.List;

public interface UserSpaceView extends BaseView {

    void showUserSpaces(List<UserSpaceBean> userSpaceBeans, int page);

    void showLoadMoreEnd();

    void showVideoDetail(SearchVideoBean videoBean);

    void showError(String message);

    void showEmpty();
}
