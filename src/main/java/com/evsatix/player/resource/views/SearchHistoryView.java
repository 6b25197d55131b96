/*
 * A single callback that asks the view to drop one history entry from what it displays.
 */
package com.evsatix.player.resource.views;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.bean.SearchHistroyBean;

public interface SearchHistoryView extends BaseView {

    void removeHistory(SearchHistroyBean bean);
}
