/*
 * Binds a feed of HotVideoBean items in three row kinds chosen by HotVideoTypeDelegate: activity
 * rows, native ad rows and video rows. convert hands each item to bindItem, which routes on the
 * same view type codes the delegate assigns. Clicks go to small listener objects built per bind
 * with this adapter and the item. addAll and replaceAll may first drop items from the incoming
 * list, based on a stored preference, before handing it to the base adapter.
 */
package com.evsatix.player.player.views.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.inmobi.ads.InMobiNative;
import com.v.player.R;
import com.evsatix.common.adapter.recycler.BaseViewHolder;
import com.evsatix.common.util.StringUtils;
import com.evsatix.fileshare.util.AppContextHolder;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.bean.AdvertBean;
import com.evsatix.player.bean.HotVideoBean;
import com.evsatix.player.common.AppConstants;
import com.evsatix.player.resource.views.impl.activity.UserSpaceActivity;
import com.evsatix.player.utils.PreferenceUtils;
import com.evsatix.player.utils.TimeUtils;
import com.evsatix.player.widget.refresh.adpter.RecyclerRefreshAdapter;

import java.util.Iterator;
import java.util.List;

public class HotVideoAdapter extends RecyclerRefreshAdapter {

    /**
     * Used for strings, colors and Glide loads, and cast to Activity by openUserSpace, so it must
     * be an Activity for that call to work.
     */
    Context context;
    OnFollowClickListener followListener;
    OnItemClickListener videoListener;

    @Override
    protected void convert(int viewType, BaseViewHolder viewHolder, Object t) {
        // Items arrive as Object; each must be a HotVideoBean or this cast throws.
        bindItem(viewType, viewHolder, (HotVideoBean) t);
    }

    public HotVideoAdapter(Context context, List<HotVideoBean> datas) {
        // The base adapter gets the context from AppContextHolder, while the context argument is
        // kept separately for binding.
        super(AppContextHolder.getContext(), datas, new HotVideoTypeDelegate());
        this.context = context;
    }

    protected void bindItem(int viewType, BaseViewHolder convertView, HotVideoBean hotVideo) {
        int position = convertView.getPosition();
        // These codes must match HotVideoTypeDelegate: 0 is an activity row, 2 an ad row, and 1 or
        // any other code a video row.
        if (viewType == 0) {
            bindActivityItem(position, convertView, hotVideo);
        } else if(viewType == 2) {
            bindAdItem(position, convertView, hotVideo);
        } else {
            bindVideoItem(position, convertView, hotVideo);
        }
    }

    /**
     * 绑定广告数据
     */
    private void bindAdItem(int position, BaseViewHolder convertView, HotVideoBean hotVideo) {
        // An ad item must carry an AdvertBean with an icon, or this method throws before binding.
        AdvertBean advertBean = hotVideo.getAdvertBean();
        ImageView coverImage = (ImageView) convertView.getView(R.id.img);
        convertView.setText(R.id.title, advertBean.getTitle());
        convertView.setText(R.id.des, advertBean.getDescription());
        convertView.setText(R.id.cat, advertBean.getCta());
        // Glide 3's RESULT strategy caches the cropped result on disk; img_none shows until it
        // loads.
        Glide.with(coverImage.getContext()).load(advertBean.getIcon().getUrl()).diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop().placeholder(R.drawable.img_none).into(coverImage);

        //inmobi广告
        View adView = convertView.getConvertView();
        // Without an InMobiNative the row still shows title, description, call-to-action and icon,
        // but has no click.
        InMobiNative inMobiNative = advertBean.getInMobiNative();
        if(inMobiNative!=null) {
            // Rows are recycled, so the ad is bound when present and any earlier binding and its
            // click are removed when absent.
            InMobiNative.bind(adView, inMobiNative);
            adView.setOnClickListener(new InMobiAdClickListener(this, inMobiNative));
        } else {
            InMobiNative.unbind(adView);
            adView.setOnClickListener(null);
        }
    }

    /**
     * 绑定活动
     */
    private void bindActivityItem(int position, BaseViewHolder convertView, HotVideoBean hotVideo) {
        ImageView coverImage = (ImageView) convertView.getView(R.id.iv_icon);
        Glide.with(context).load(hotVideo.getPmtImgUrl()).diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop().into(coverImage);
        // Only the first row shows the top spacer; both branches set it because recycled rows must
        // undo an earlier state.
        if (position == 0) {
            convertView.setVisible(R.id.tv_first_space, true);
        } else {
            convertView.setVisible(R.id.tv_first_space, false);
        }

        convertView.setText(R.id.tv_type, "#" + context.getString(R.string.hot_video_type_events));
        convertView.setText(R.id.tv_content, hotVideo.getPmtContent());
        coverImage.setOnClickListener(new HotVideoEventClickListener(this, hotVideo));
    }

    /**
     * 绑定视频
     */
    private void bindVideoItem(int position, BaseViewHolder convertView, HotVideoBean hotVideo) {
        if (position == 0) {
            convertView.setVisible(R.id.tv_first_space, true);
        } else {
            convertView.setVisible(R.id.tv_first_space, false);
        }

        // Four click targets per video row, each with a listener built for the current item.
        convertView.setOnClickListener(R.id.ll_from, new HotVideoUserClickListener(this, hotVideo));

        convertView.setOnClickListener(R.id.head_img_civ, new HotVideoAvatarClickListener(this, hotVideo));

        convertView.setOnClickListener(R.id.tv_follow, new HotVideoFollowClickListener(this, hotVideo));

        convertView.setOnClickListener(R.id.iv_icon, new HotVideoCoverClickListener(this, hotVideo));

        //缩略图
        ImageView coverImage = (ImageView) convertView.getView(R.id.iv_icon);
        // Requests a 900 by 450 pixel image, a 2:1 size, with the default background color as
        // placeholder.
        Glide.with(context).load(hotVideo.getVideoIconUrl()).placeholder(R.color.hot_video_bg_default).override(900, 450).into(coverImage);
        //热门或最新标签
        if (HotVideoBean.VIDEO_TYPE_HOT.equals(hotVideo.getVideoType())) {
            convertView.setVisible(R.id.tv_type, true);
            convertView.setImageResource(R.id.tv_type, R.drawable.img_hot_bg);
            convertView.setText(R.id.tv_type, context.getString(R.string.hot_video_type_hot));
        } else if (HotVideoBean.VIDEO_TYPE_NEW.equals(hotVideo.getVideoType())) {
            convertView.setVisible(R.id.tv_type, true);
            convertView.setImageResource(R.id.tv_type, R.drawable.img_new_bg);
            convertView.setText(R.id.tv_type, context.getString(R.string.hot_video_type_new));
        } else {
            // Any type other than hot or new hides the label, which recycled rows need after
            // showing one.
            convertView.setVisible(R.id.tv_type, false);
        }
        //用户发现的视频数量
        int userVideoCount = hotVideo.getUserVideoCount();
        // The count is appended with no separator, so a count of 12 gives the resource text
        // followed directly by 12.
        convertView.setText(R.id.user_video_count, context.getString(R.string.hot_user_shared_resources) + userVideoCount);
        //播放时间,服务端返回的是以秒为单位
        convertView.setText(R.id.tv_video_time, TimeUtils.formatDuration(hotVideo.getVideoDuration()*1000L));
        //视频名称
        convertView.setText(R.id.tv_video_name, hotVideo.getVideoName());
        //用户名字
        String name = hotVideo.getUserName();
        // An avatar URL takes priority: the image loads and the initial is hidden; with no URL but
        // a name, the first character shows, so a name of abc gives a.
        if (StringUtils.isNotEmpty(hotVideo.getUserIcon())) {
            ImageView headImageView = (ImageView) convertView.getView(R.id.head_img_civ);
            Glide.with(context).load(hotVideo.getUserIcon()).skipMemoryCache(true).into(headImageView);
            convertView.setVisible(R.id.name_first_tv, false);
        } else if(StringUtils.isNotEmpty(name)) {
            convertView.setText(R.id.name_first_tv, name.substring(0, 1));
            convertView.setVisible(R.id.name_first_tv, true);
        }
        convertView.setText(R.id.tv_from, name);
        //用户是否关注过
        if (hotVideo.getIsFollowed() == HotVideoBean.FOLLOWED) {
            // Only the FOLLOWED value counts as followed; any other status gets the follow styling
            // and a clickable button.
            convertView.setImageResource(R.id.tv_follow, R.drawable.selector_followed_text_bg);
            convertView.setText(R.id.tv_follow, context.getString(R.string.hot_user_followed));
            convertView.setTextColor(R.id.tv_follow, context.getResources().getColor(R.color.hot_video_followed));
            // Runs after the listeners set above, so this clickable flag is the last one applied
            // to the follow button in this bind.
            convertView.getView(R.id.tv_follow).setClickable(false);
        } else {
            convertView.setText(R.id.tv_follow, context.getString(R.string.hot_user_follow));
            convertView.setTextColor(R.id.tv_follow, context.getResources().getColor(R.color.theme_color_2));
            convertView.setImageResource(R.id.tv_follow, R.drawable.selector_follow_text_bg);
            convertView.getView(R.id.tv_follow).setClickable(true);
        }
    }

    void openUserSpace(String userId) {
        // Passes 0 as the third argument; a context that is not an Activity makes the cast throw
        // ClassCastException.
        UserSpaceActivity.start((Activity) context, userId, 0);
    }

    public OnFollowClickListener getFollowListener() {
        return followListener;
    }

    public void setOnFollowClickListener(OnFollowClickListener followListener) {
        this.followListener = followListener;
    }

    public void setOnItemClickListener(OnItemClickListener videoListener) {
        this.videoListener = videoListener;
    }

    public interface OnFollowClickListener {
        void onFollowClick(HotVideoBean v);
    }

    public interface OnItemClickListener {
        void onItemClick(HotVideoBean v);
    }

    @Override
    public synchronized void addAll(List data) {
        // Filtering runs only when whole_key reads 0; a missing preference defaults to 1 and keeps
        // every item. When filtering, the caller's list itself is changed, must support removal,
        // and every element must be a HotVideoBean.
        int key = PreferenceUtils.getInt(PlayerApplication.getAppContext(), "config", "whole_key", 1);
        //受限模式下只保留名单内用户的视频
        if(data != null && key == 0) {
            Iterator<HotVideoBean> iterator = data.iterator();
            while (iterator.hasNext()) {
                HotVideoBean bean = iterator.next();
                // i counts keys checked before a match and reaches APP_KEYS.length only when none
                // matches: with three keys and no match it ends at 3 and the item is removed; a
                // match on the second key stops at 1.
                int i=0;
                for(String appKey : AppConstants.APP_KEYS) {
                    if(appKey.equals(bean.getUserId())) {
                        break;
                    }
                    i++;
                }
                if(i == AppConstants.APP_KEYS.length) {
                    // Removing through the iterator avoids the ConcurrentModificationException a
                    // direct list removal would cause mid-loop.
                    iterator.remove();
                }
            }
        }
        super.addAll(data);
    }

    @Override
    public synchronized void replaceAll(List data) {
        // Same filter as addAll, applied before the base adapter replaces its contents; with key 0
        // and no matching user ids the adapter ends up empty.
        int key = PreferenceUtils.getInt(PlayerApplication.getAppContext(), "config", "whole_key", 1);
        //受限模式下只保留名单内用户的视频
        if(data != null && key == 0) {
            Iterator<HotVideoBean> iterator = data.iterator();
            while (iterator.hasNext()) {
                HotVideoBean bean = iterator.next();
                int i=0;
                for(String appKey : AppConstants.APP_KEYS) {
                    if(appKey.equals(bean.getUserId())) {
                        break;
                    }
                    i++;
                }
                if(i == AppConstants.APP_KEYS.length) {
                    iterator.remove();
                }
            }
        }
        super.replaceAll(data);
    }
}
