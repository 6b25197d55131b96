/*
 * Gives every WatchBean a view type taken straight from its type field and maps the two known
 * types to layouts. 10023 maps to the watch item layout and 10024 to the "more" layout; any other
 * type yields -1.
 */
package com.evsatix.player.resource.views.adapter;

import com.v.player.R;
import com.evsatix.common.adapter.recycler.ItemTypeDelegate;
import com.evsatix.player.bean.WatchBean;

class WatchItemSupport implements ItemTypeDelegate<WatchBean> {
    @Override
    public int getItemViewType(WatchBean item, int position) {
        return item.getType();
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 10023) {
            return R.layout.view_watch_item;
        } else if (viewType == 10024) {
            return R.layout.view_watch_more;
        }
        return -1;
    }

    @Override
    public boolean isForViewType(WatchBean item, int position) {
        // Claims every item, so this one delegate serves the whole list.
        return true;
    }
}
