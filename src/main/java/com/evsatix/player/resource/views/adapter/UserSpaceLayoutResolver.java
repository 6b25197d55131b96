/*
 * Item type delegate for UserSpaceAdapter. The view type is the bean's own type, and getLayoutId
 * maps the ad, folder and file types to their row layouts.
 */
package com.evsatix.player.resource.views.adapter;

import com.v.player.R;
import com.evsatix.common.adapter.recycler.ItemTypeDelegate;
import com.evsatix.player.bean.UserSpaceBean;

/**
 * 用户空间分类
 */

class UserSpaceLayoutResolver implements ItemTypeDelegate<UserSpaceBean> {

    @Override
    public boolean isForViewType(UserSpaceBean item, int position) {
        // Header and empty items are declined by this delegate; every other type is accepted.
        if (item.getType() == UserSpaceBean.TYPE_HEADER || item.getType() == UserSpaceBean.TYPE_EMPTY) {
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutId(int itemType) {
        // Any type other than ad, folder or file, including the header type, yields layout id 0.
        int layoutId = 0;
        switch (itemType) {
            case UserSpaceBean.TYPE_ABVERT:
                layoutId = R.layout.view_inmobi_natvie_layout;
                break;
            case UserSpaceBean.TYPE_FOLDER:
                layoutId = R.layout.view_userspaceadapter_folder;
                break;
            case UserSpaceBean.TYPE_FILE:
                layoutId = R.layout.view_userspaceadapter_file;
                break;
            default:
                break;
        }
        return layoutId;
    }


    @Override
    public int getItemViewType(UserSpaceBean item, int position) {
        return item.getType();
    }

}
