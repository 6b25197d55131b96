/*
 * Recycler adapter over UserResourceCollectionBean items that starts with an empty list. Each bind
 * loads the user's icon URL into the avatar view, sets the user name, and writes the follower
 * count after a localized label.
 */
package com.evsatix.player.own.views.adapter;

import android.content.Context;

import com.v.player.R;
import com.evsatix.common.adapter.recycler.BaseViewHolder;
import com.evsatix.common.adapter.recycler.CommonRecyclerAdapter;
import com.evsatix.player.bean.UserResourceCollectionBean;

import java.util.ArrayList;

/**
 * Followed users: avatar, name, follower count
 */
public class FollowedUsersAdapter extends CommonRecyclerAdapter<UserResourceCollectionBean> {

    public FollowedUsersAdapter(Context context) {
        super(context, R.layout.item_followed_user, new ArrayList<UserResourceCollectionBean>());
    }

    @Override
    protected void convert(int viewType, BaseViewHolder holder, UserResourceCollectionBean user) {
        holder.setImageUrl(context, R.id.iv_head, user.getUserIco());
        holder.setText(R.id.tv_user_name, user.getUserName());
        // The count is joined to the label by plain concatenation, so any space or separator must
        // be part of the label string.
        holder.setText(R.id.tv_followers, context.getString(R.string.hot_user_followers) + user.getFollowersCount());
    }
}
