/*
 * Recycler adapter for WatchBean items that also listens for network changes. Every row gets a
 * fixed height of a quarter of the screen height, and rows of type 10023 also get a name and a
 * Glide-loaded image. onNetworkChanged sets isMobileNetwork to true for any network type other
 * than NET_WIFI and to false for NET_WIFI.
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
import com.evsatix.player.receiver.NetReceiver;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class WatchAdapter extends CommonRecyclerAdapter implements NetReceiver.NetworkChangeListener {

    /**
     * Public and atomic so other code can read the flag that onNetworkChanged writes; it starts
     * false until the first network callback.
     */
    public AtomicBoolean isMobileNetwork = new AtomicBoolean(false);

    /**
     * Computed once, when the adapter is created; a screen 1080 pixels wide gives 360.
     */
    private int columnWidth = DensityUtils.getScreenWidth() / 3;

    /**
     * Also fixed at construction: a screen 1920 pixels high gives 480.0, which is cast to int when
     * applied to rows.
     */
    private double coverHeight = DensityUtils.getScreenHeight() * 0.25;

    public WatchAdapter(Context context, List<WatchBean> datas) {
        super(context, datas, new WatchItemTypeResolver());
    }

    @Override
    protected void convert(int ItemType, BaseViewHolder holder, Object item) {
        bindItem(ItemType, holder, (WatchBean) item);
    }

    protected void bindItem(int ItemType, BaseViewHolder holder, WatchBean item) {

        // The height is written into the row's existing layout params; fresh WRAP_CONTENT params
        // are made only when the row has none.
        ViewGroup.LayoutParams layoutParams = holder.getConvertView().getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.height = ((int) coverHeight);
        // Only type 10023 binds a name and image; other types, such as 10024 from the resolver,
        // get only the height.
        if (ItemType == 10023) {
            holder.setText(R.id.tv_watch_name, item.getName());
            ImageView imageView = (ImageView) holder.getView(R.id.watch_image);
            Glide.with(context).load(item.getUrl())
                    .placeholder(R.drawable.search_img_bg)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .centerCrop()
                    .into(imageView);

        }
    }

    @Override
    public void onNetworkChanged(NetReceiver.NetworkType type, NetReceiver.NetworkState state) {
        // Only the type decides the flag; the state argument is not consulted.
        if (type != NetReceiver.NetworkType.NET_WIFI) {
            isMobileNetwork.set(true);
        } else {
            isMobileNetwork.set(false);
        }
    }
}
