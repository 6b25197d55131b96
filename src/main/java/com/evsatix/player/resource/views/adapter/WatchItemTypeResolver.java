/*
 * Item type delegate for WatchAdapter. It accepts every item, uses the bean's own type as the view
 * type and maps types 10023 and 10024 to two row layouts.
 */
package com.evsatix.player.resource.views.adapter;

import com.v.player.R;
import com.evsatix.common.adapter.recycler.ItemTypeDelegate;
import com.evsatix.player.bean.WatchBean;

class WatchItemTypeResolver implements ItemTypeDelegate<WatchBean> {

    @Override
    public boolean isForViewType(WatchBean item, int position) {
        return true;
    }

    @Override
    public int getLayoutId(int itemType) {
        // Any type other than 10023 or 10024 gets layout id -1.
        if (itemType == 10023) {
            return R.layout.view_watch_item;
        } else if (itemType == 10024) {
            return R.layout.view_watch_more;
        } else {
            return -1;
        }
    }

    @Override
    public int getItemViewType(WatchBean item, int position) {
        return item.getType();
    }
}
