/*
 * Binds video search results like SearchResultAdapter but without keyword highlighting, and adds a
 * placeholder cover and a click listener for each row. addAll and replaceAll first read the
 * whole_key setting from the "config" preferences, defaulting to 1. When it is 0, they remove from
 * the caller's list every video whose uid is not in AppConstants.APP_KEYS, then pass the list to
 * the base adapter. Row taps reach OnVideoItemClickListener through VideoClickListener.
 */
package com.evsatix.player.player.views.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.v.player.R;
import com.evsatix.common.adapter.recycler.BaseViewHolder;
import com.evsatix.common.util.DensityUtils;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.common.AppConstants;
import com.evsatix.player.common.PlayerContext;
import com.evsatix.player.utils.PreferenceUtils;
import com.evsatix.player.utils.TimeUtils;
import com.evsatix.player.widget.refresh.adpter.RecyclerRefreshAdapter;

import java.util.Iterator;
import java.util.List;

public class SearchResultFilterAdapter extends RecyclerRefreshAdapter {

    /**
     * Package-private so VideoClickListener can read it. While it is null, taps are ignored.
     */
    OnVideoItemClickListener listener;

    public SearchResultFilterAdapter(List list) {
        super(PlayerContext.getAppContext(), R.layout.adapter_search_result, list);
    }

    @Override
    protected void convert(int pageIndex, BaseViewHolder holder, Object item) {
        bindItem(pageIndex, holder, (SearchVideoBean) item);
    }

    public void setListener(OnVideoItemClickListener listener) {
        this.listener = listener;
    }

    protected void bindItem(int pageIndex, BaseViewHolder holder, SearchVideoBean model) {
        int position = holder.getPosition();

        // A new listener on each bind captures the holder's current position and the bound model.
        holder.setOnClickListener(R.id.content_fl, new VideoClickListener(this, position, model));

        ImageView coverImage = (ImageView) holder.getView(R.id.cover_iv);

        // Loads with the image view's own context and shows img_none until the cover arrives.
        Glide.with(coverImage.getContext())
            .load(model.getImgUrl())
            .diskCacheStrategy(DiskCacheStrategy.RESULT)
            .centerCrop()
            .placeholder(R.drawable.img_none)
            .into(coverImage);

        holder.setText(R.id.during_tv, TimeUtils.formatDuration(model.getDuration() * 1000L));
        holder.setText(R.id.name_tv, model.getFileName());
        holder.setText(R.id.username_tv, model.getUserName());

        View lineView = holder.getView(R.id.line);
        FrameLayout.LayoutParams linePara = (FrameLayout.LayoutParams) lineView.getLayoutParams();
        // The last row's divider spans the full width; all other rows are inset 10dp on each side.
        if (position != datas.size() - 1) {
            linePara.setMargins(DensityUtils.dp2px(10.0F), 0, DensityUtils.dp2px(10.0F), 0);
        } else {
            linePara.setMargins(0, 0, 0, 0);
        }
        lineView.setLayoutParams(linePara);
    }

    /**
     * Synchronized on the adapter, as replaceAll is, so the filter and add run as one step for
     * callers using these methods.
     */
    @Override
    public synchronized void addAll(List list) {

        // When whole_key is 0, keep only videos whose uid is in the allowed list
        int wholeKey = PreferenceUtils.getInt(PlayerApplication.getAppContext(), "config", "whole_key", 1);
        if (list != null && wholeKey == 0) {
            // Removal goes through the iterator so the list can shrink during the loop. This
            // changes the caller's list, which must support removal.
            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                SearchVideoBean videoBean = (SearchVideoBean) iterator.next();
                // index ends equal to APP_KEYS.length only when no uid matched. With three keys, a
                // match on the second leaves 1, and the video is kept.
                int index = 0;
                for (String uid : AppConstants.APP_KEYS) {
                    if (videoBean.getUid().equals(uid)) {
                        break;
                    }
                    index++;
                }

                if (index == AppConstants.APP_KEYS.length) {
                    iterator.remove();
                }
            }
        }
        // The base adapter receives only the videos that were kept.
        super.addAll(list);
    }

    @Override
    public synchronized void replaceAll(List list) {

        // When whole_key is 0, keep only videos whose uid is in the allowed list
        int wholeKey = PreferenceUtils.getInt(PlayerApplication.getAppContext(), "config", "whole_key", 1);
        // Applies the same uid filter as addAll before the list replaces the current data.
        if (list != null && wholeKey == 0) {
            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                SearchVideoBean videoBean = (SearchVideoBean) iterator.next();
                int index = 0;
                for (String uid : AppConstants.APP_KEYS) {
                    if (videoBean.getUid().equals(uid)) {
                        break;
                    }
                    index++;
                }

                if (index == AppConstants.APP_KEYS.length) {
                    iterator.remove();
                }
            }
        }
        super.replaceAll(list);
    }

    public interface OnVideoItemClickListener {
        void onItemClick(int position, SearchVideoBean bean);
    }
}
