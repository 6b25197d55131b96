/*
 * Recycler adapter that shows each suggestion string in the single text view of its row layout.
 */
package com.evsatix.player.resource.views.adapter;

import android.content.Context;

import com.v.player.R;
import com.evsatix.common.adapter.recycler.BaseViewHolder;
import com.evsatix.common.adapter.recycler.CommonRecyclerAdapter;

import java.util.List;

/**
 * 搜索联想adapter
 */

public class SearchLikeAdapter extends CommonRecyclerAdapter {


    public SearchLikeAdapter(Context context, List<String> datas) {
        super(context, R.layout.view_search_like_item, datas);
    }

    @Override
    protected void convert(int ItemType, BaseViewHolder holder, Object item) {
        bindItem(ItemType, holder, (String) item);
    }

    protected void bindItem(int ItemType, BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_like_name, item);
    }

}
