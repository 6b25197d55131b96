/*
 * Shows a list of WatchBean items in a recycler, with WatchItemSupport choosing each row's layout
 * from the item's own type. The base adapter's convert hands each row to bindView, which switches
 * on that type. Every cell's height is a quarter of the screen height. Cells of type 10023 get the
 * item's name and a Glide-loaded image. Cells of type 10024 keep their layout's content unchanged.
 */
package com.evsatix.player.resource.views.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.v.player.R;
import com.evsatix.common.adapter.recycler.BaseViewHolder;
import com.evsatix.common.adapter.recycler.CommonRecyclerAdapter;
import com.evsatix.common.util.DensityUtils;
import com.evsatix.player.bean.WatchBean;

import java.util.List;

public class SimpleWatchAdapter extends CommonRecyclerAdapter<WatchBean> {
    /**
     * Each cell is one third of the screen width, e.g. 1080 px wide gives 360; this field is never
     * read.
     */
    private int itemWidth = DensityUtils.getScreenWidth() / 3;
    /**
     * Starts as the full screen height and is scaled in the constructor. For example, 1920 px
     * becomes 480.0.
     */
    private double itemHeight = DensityUtils.getScreenHeight();

    public SimpleWatchAdapter(Context context, List<WatchBean> list) {
        super(context, list, new WatchItemSupport());
        // Field initializers have run by this point, so itemHeight already holds the screen height
        // when it is quartered here.
        itemHeight *= 0.25;
    }

    @Override
    protected void convert(int viewType, BaseViewHolder holder, WatchBean watchBean) {
        bindView(viewType, holder, watchBean);
    }

    protected void bindView(int viewType, BaseViewHolder holder, WatchBean item) {
        android.view.ViewGroup.LayoutParams layoutParams = holder.getConvertView().getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new android.view.ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The cast drops the fraction. For example, 1917 * 0.25 = 479.25 gives 479.
        layoutParams.height = (int) itemHeight;
        // The viewType is whatever WatchItemSupport returned from item.getType(). Types other than
        // 10023 and 10024 bind nothing.
        switch (viewType) {

            case 10024: {
                // watch more
                break;
            }
            case 10023: {
                holder.setText(R.id.tv_watch_name, item.getName());
                ImageView image = (ImageView) holder.getView(R.id.watch_image);
                // A placeholder shows while loading. DiskCacheStrategy.RESULT stores the
                // transformed, centre-cropped image on disk rather than the source data.
                Glide.with(context).load(item.getUrl())
                        .placeholder(R.drawable.search_img_bg)
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .centerCrop()
                        .into(image);
                break;
            }
        }
    }
}
