/*
 * Recycler adapter for a list of users with a follow button. When the saved config value whole_key
 * is 0, replaceAll and addAll first remove from the incoming list each user whose uid is not in
 * AppConstants.APP_KEYS, then pass the filtered list to the base adapter. Each row shows an avatar
 * image, or failing that the name's first letter on a chosen background. It also shows the name,
 * an introduction, a resource count and a follow button whose look and clickability follow the
 * item's followed value.
 */
package com.evsatix.player.resource.views.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.common.adapter.recycler.BaseViewHolder;
import com.evsatix.common.util.StringUtils;
import com.evsatix.common.widget.CircleImageView;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.bean.UserResourceCollectionBean;
import com.evsatix.player.common.AppConstants;
import com.evsatix.player.utils.ColorUtils;
import com.evsatix.player.utils.PreferenceUtils;
import com.evsatix.player.widget.refresh.adpter.RecyclerRefreshAdapter;

import java.util.Iterator;
import java.util.List;

public class UserCollectionAdapter extends RecyclerRefreshAdapter<UserResourceCollectionBean> {


    /**
     * Null until setListener is called; binding rows does not depend on it.
     */
    OnFollowClickListener listener;
    /**
     * Kept alongside the base context and used here to load the introduction prefix string.
     */
    private Context mContext;

    public UserCollectionAdapter(Context context, List<UserResourceCollectionBean> datas) {
        super(context, R.layout.view_hot_user_item, datas);
        this.mContext = context;
    }

    public void setListener(OnFollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void replaceAll(List<UserResourceCollectionBean> elem) {
        int whole_key = PreferenceUtils.getInt(PlayerApplication.getAppContext(), "config", "whole_key", 1);
        if (elem != null && whole_key == 0) {
            Iterator<UserResourceCollectionBean> iterator = elem.iterator();
            while (iterator.hasNext()) {
                UserResourceCollectionBean next = iterator.next();
                // i counts the keys checked before a match, and it reaches APP_KEYS.length only
                // when no key equals the uid. Example: with three keys and a uid equal to the
                // second key, the loop breaks at i = 1 and the item stays; with no match, i ends
                // at 3 and the item is removed.
                int i = 0;
                for (String appkey : AppConstants.APP_KEYS) {
                    // getUid() must be non-null here, because equals is called on it.
                    if (next.getUid().equals(appkey)) {
                        break;
                    }
                    i++;
                }
                if (i == AppConstants.APP_KEYS.length) {
                    iterator.remove();
                }
            }
        }
        // A null list, or any list when whole_key is not 0, goes to the base unchanged; a list in
        // which nothing matched is passed on empty.
        super.replaceAll(elem);
    }

    @Override
    public synchronized void addAll(List<UserResourceCollectionBean> elem) {

        // when whole_key is 0, only users listed in APP_KEYS are kept
        int whole_key = PreferenceUtils.getInt(PlayerApplication.getAppContext(), "config", "whole_key", 1);
        // This is the same in-place filter as replaceAll, so appended pages and replaced lists are
        // held to the same set of uids.
        if (elem != null && whole_key == 0) {
            Iterator<UserResourceCollectionBean> iterator = elem.iterator();
            while (iterator.hasNext()) {
                UserResourceCollectionBean next = iterator.next();
                int i = 0;
                for (String appkey : AppConstants.APP_KEYS) {
                    if (next.getUid().equals(appkey)) {
                        break;
                    }
                    i++;
                }
                if (i == AppConstants.APP_KEYS.length) {
                    iterator.remove();
                }
            }
        }
        super.addAll(elem);
    }

    @Override
    protected void convert(int ItemType, BaseViewHolder holder, UserResourceCollectionBean item) {
        bindItem(ItemType, holder, item);
    }

    protected void bindItem(int ItemType, BaseViewHolder holder, UserResourceCollectionBean item) {

        TextView userName = (TextView) holder.getView(R.id.tv_user_name);
        TextView introduction = (TextView) holder.getView(R.id.tv_introduction);
        TextView resourcesCount = (TextView) holder.getView(R.id.tv_resources_count);
        TextView followers = (TextView) holder.getView(R.id.tv_followers);
        //姓名前缀
        TextView nameFirstTv = (TextView) holder.getView(R.id.name_first_tv);
        //用户头像
        CircleImageView headImgCiv = (CircleImageView) holder.getView(R.id.head_img_civ);
        TextView tvSpace = (TextView) holder.getView(R.id.tv_space);
        TextView tvHeadBackground = (TextView) holder.getView(R.id.tv_head_backgroud_id);
        FrameLayout flHead = (FrameLayout) holder.getView(R.id.fl_head);
        // Only the row at adapter position 0 shows the top spacer; the else branch hides it again
        // on recycled rows.
        if (holder.getPosition() == 0) {
            tvSpace.setVisibility(View.VISIBLE);
        } else {
            tvSpace.setVisibility(View.GONE);
        }

        // Same view id as headImgCiv above, so both references point to the avatar.
        CircleImageView headImg = (CircleImageView) holder.getView(R.id.head_img_civ);
        String mName = item.getUserName();
        String icon = item.getUserIco();
        // With an icon URL the image replaces the initial, and the stored background id text is
        // cleared.
        if (StringUtils.isNotEmpty(icon)) {
            headImg.setVisibility(View.VISIBLE);
            holder.setImageUrl(context, R.id.head_img_civ, icon);
            nameFirstTv.setVisibility(View.GONE);
            tvHeadBackground.setText("");
        } else {
            headImg.setVisibility(View.GONE);
            // Without a name neither avatar nor initial is shown, nor a recycled row's old ones.
            if (StringUtils.isNotEmpty(mName)) {
                // ColorUtils picks the background resource, and its id is also kept as text in
                // tvHeadBackground; the other branches reset that text to empty.
                int id = ColorUtils.getHeadBackground();
                flHead.setBackgroundResource(id);
                // substring(0, 1) cannot throw here, because the name was just checked to be
                // non-empty.
                nameFirstTv.setText(mName.substring(0, 1));
                nameFirstTv.setVisibility(View.VISIBLE);
                tvHeadBackground.setText("" + id);
            } else {
                flHead.setBackgroundResource(0);
                nameFirstTv.setVisibility(View.GONE);
                tvHeadBackground.setText("");
            }
        }


        userName.setText(mName);
        String sign = item.getSign();
        String introductionText = mContext.getString(R.string.hot_user_introduction);
        // The literal text "null" is rejected as well as an empty sign, and in both cases only the
        // prefix is shown. Example: sign "Hi" gives the prefix followed by "Hi".
        if (!StringUtils.isEmpty(sign) && !"null".equals(sign)) {
            introductionText += (sign);
        }
        introduction.setText(introductionText);

        // Prefixing with an empty string turns the count into a String, so setText never takes a
        // number for a resource id.
        resourcesCount.setText("" + item.getResourcesCount());
        int followersCount = item.getFollowersCount();
        final String followersText = context.getString(R.string.hot_user_followers) + followersCount;

        // A followed value of 0 shows the follow label in the theme color and makes the button
        // clickable with a listener for this row. Any other value shows the followed style and
        // removes the listener and clickability, which also resets recycled rows.
        if (item.getFollowed() == 0) {
            followers.setText(context.getString(R.string.hot_user_follow));
            followers.setTextColor(context.getResources().getColor(R.color.theme_color_2));
            followers.setBackgroundResource(R.drawable.selector_follow_text_bg);
            followers.setClickable(true);
            // A new listener is created on each bind and captures the current item and holder, so
            // a recycled row acts for its new user.
            followers.setOnClickListener(new UserFollowClickListener(this, item, holder));
        } else {
            followers.setOnClickListener(null);
            followers.setBackgroundResource(R.drawable.selector_followed_text_bg);
            followers.setText(context.getString(R.string.hot_user_followed));
            followers.setTextColor(context.getResources().getColor(R.color.hot_video_followed));
            followers.setClickable(false);
        }


    }


    public interface OnFollowClickListener {
        void onFollowClick(UserResourceCollectionBean item, int follow);
    }


}
