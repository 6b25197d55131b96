/*
 * Callbacks for showing an empty state, a list of hot search entries and a list of WatchBean
 * items.
 */
package com.evsatix.player.resource.views;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.bean.SearchHotBean;
import com.evsatix.player.bean.WatchBean;

import java.util.List;

public interface HotSearchView extends BaseView {

    void showEmpty();

    void showHotSearch(List<SearchHotBean> bean);

    void showWatchList(List<WatchBean> bean);

}
