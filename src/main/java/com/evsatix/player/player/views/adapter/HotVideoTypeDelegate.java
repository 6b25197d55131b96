/*
 * Maps each HotVideoBean to one of three view type codes and each code to a layout;
 * HotVideoAdapter.bindItem relies on the same codes, so both must change together.
 */
package com.evsatix.player.player.views.adapter;

import com.v.player.R;
import com.evsatix.common.adapter.recycler.ItemTypeDelegate;
import com.evsatix.player.bean.HotVideoBean;

/**
 * 视频类型
 */
class HotVideoTypeDelegate implements ItemTypeDelegate<HotVideoBean> {

    @Override
    public int getItemViewType(HotVideoBean item, int position) {
        // Both activity data types share code 0; data type 4 gets code 2, the native ad layout;
        // everything else gets 1.
        if (item.getDataType() == HotVideoBean.DATATYPE_ACVITITY_VIDEO
                || item.getDataType() == HotVideoBean.DATATYPE_ACVITITY_WEB) {
            return 0;
        }else if(item.getDataType() == 4) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.view_hot_video_acvitity_item;
        } else if(viewType == 2) {
            return R.layout.view_inmobi_natvie_layout;
        } else {
            return R.layout.view_hot_video_item;
        }
    }

    @Override
    public boolean isForViewType(HotVideoBean item, int position) {
        // True for every item, so this delegate handles the whole list.
        return true;
    }

}
