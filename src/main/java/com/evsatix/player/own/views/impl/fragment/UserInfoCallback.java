/*
 * Applies a user info JSON object to the center fragment's views. Only onSuccessed changes
 * anything, while a failure just prints its stack trace.
 */
package com.evsatix.player.own.views.impl.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.v.player.R;
import com.evsatix.player.callback.ResultCallback;

/**
 * Shows the signed-in user's name, icon and follow count from the account server, while the tab
 * is shown.
 */
class UserInfoCallback extends ResultCallback<JSONObject> {
    final CenterFragment fragment;

    UserInfoCallback(CenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccessed(JSONObject info) {
        // Only the name view is checked before use; a null info leaves every view as it was.
        if (info == null || fragment.tvLoginName == null) {
            return;
        }
        // An empty or missing nickName or iconUrl keeps whatever the view already shows.
        if (!TextUtils.isEmpty(info.getString("nickName"))) {
            fragment.tvLoginName.setText(info.getString("nickName"));
        }
        if (!TextUtils.isEmpty(info.getString("iconUrl"))) {
            // Glide shows the default head while loading, and RESULT caches the transformed image
            // on disk.
            Glide.with(fragment.getContext()).load(info.getString("iconUrl")).centerCrop().placeholder(R.drawable.pic_user_default_head).diskCacheStrategy(DiskCacheStrategy.RESULT).into(fragment.loginHeader);
        }
        // fastjson's getIntValue yields 0 when followCount is absent, so the count then reads 0.
        fragment.tvFollowCount.setText(String.valueOf(info.getIntValue("followCount")));
    }

    @Override
    public void onFailed(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onFinshed() {
    }
}
