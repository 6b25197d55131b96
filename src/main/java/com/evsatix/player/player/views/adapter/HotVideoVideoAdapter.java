/*
 * Shows HotVideoBean items in one row layout each: cover image, name and duration. The adapter
 * owns its list, and setVideos replaces the contents and redraws. A tap on a row's content area
 * passes that row's bound position to the HotVideoItemListener through HotVideoVideoClickListener.
 */
package com.evsatix.player.player.views.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.v.player.R;
import com.evsatix.player.bean.HotVideoBean;
import com.evsatix.player.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class HotVideoVideoAdapter extends RecyclerView.Adapter<HotVideoVideoAdapter.VideoViewHolder> {

    /**
     * Created empty in the constructor and only cleared and refilled, so the caller's list object
     * is never held.
     */
    private List<HotVideoBean> videos;

    HotVideoItemListener listener;
    private Context context;

    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void onBindViewHolder(VideoViewHolder holder, int position) {
        bind(holder, position);
    }

    public HotVideoVideoAdapter(Context context) {
        videos = new ArrayList<>();
        this.context = context;
    }

    public HotVideoBean getItem(int position) {
        return videos.get(position);
    }

    public HotVideoItemListener getListener() {
        return listener;
    }

    public void setListener(HotVideoItemListener listener) {
        this.listener = listener;
    }

    /**
     * viewType is ignored; every row uses the same layout.
     */
    public VideoViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View contentView = inflater.inflate(R.layout.view_new_video_item, parent, false);
        return new VideoViewHolder(contentView);
    }

    public void bind(VideoViewHolder holder, int position) {
        HotVideoBean video = videos.get(position);
        // Requests a 570 by 367 pixel image (190*3 wide), cropped to fill, bypassing Glide's
        // memory cache, with img_none until it loads.
        Glide.with(context).load(video.getVideoIconUrl())
                .skipMemoryCache(true)
                .override(190*3, 367)
                .centerCrop()
                .placeholder(R.drawable.img_none).into(holder.coverImage);
        holder.nameText.setText(video.getVideoName());
        // Multiplying by 1000L gives a long, so 125 becomes 125000 before formatting, with no int
        // overflow for large values.
        holder.durationText.setText(TimeUtils.formatDuration(video.getVideoDuration()*1000L));
        // The position is fixed at bind time and stays in step with the list because setVideos
        // redraws all rows.
        holder.contentLayout.setOnClickListener(new HotVideoVideoClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public void setVideos(List<HotVideoBean> videos) {
        this.videos.clear();
        // A null argument just empties the list.
        if (videos != null) {
            this.videos.addAll(videos);
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up its four views once, when the row is created, so binding only sets content.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;

        TextView nameText;

        TextView durationText;

        LinearLayout contentLayout;

        public VideoViewHolder(View itemView) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.iv_image);
            nameText = (TextView) itemView.findViewById(R.id.tv_video_name);
            durationText = (TextView) itemView.findViewById(R.id.tv_video_time);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_content);
        }
    }

    public interface HotVideoItemListener {
        void onItemClick(int position);
    }

}
