/*
 * Shows a list of WebNavigationBean entries as rows of one fixed layout, each with an icon and a
 * title. The base adapter's convert passes each row to bindView, which fills both views from the
 * bean.
 */
package com.evsatix.player.resource.views.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.v.player.R;
import com.evsatix.common.adapter.recycler.BaseViewHolder;
import com.evsatix.common.adapter.recycler.CommonRecyclerAdapter;
import com.evsatix.player.bean.WebNavigationBean;

import java.util.List;

public class WebNavigationAdapter extends CommonRecyclerAdapter<WebNavigationBean> {
    public WebNavigationAdapter(Context context, List<WebNavigationBean> list) {
        // With a single layout passed to the base class, bindView never needs the viewType.
        super(context, R.layout.view_web_navigation_item, list);
    }

    @Override
    protected void convert(int viewType, BaseViewHolder holder, WebNavigationBean webNavigationBean) {
        bindView(viewType, holder, webNavigationBean);
    }

    protected void bindView(int viewType, BaseViewHolder holder, WebNavigationBean item) {
        ImageView ivWeb = (ImageView) holder.getView(R.id.iv_web_icon);
        TextView tvWeb = (TextView) holder.getView(R.id.tv_web_name);
        // The icon is centre-cropped, with the failed-web placeholder shown while loading.
        // DiskCacheStrategy.SOURCE caches the original downloaded data, not the cropped result.
        Glide.with(context).load(item.getImgUrl()).centerCrop()
                .placeholder(R.drawable.icon_failedweb_nor)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivWeb);
        // The title is set separately from the asynchronous image load.
        tvWeb.setText(item.getTitle());
    }

}
