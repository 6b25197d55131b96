package com.evsatix.player.own.views.impl.fragment;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.v.player.R;
import com.evsatix.player.bean.Result;
import com.evsatix.player.bean.UserSpaceInfoBean;
import com.evsatix.player.utils.json.JsonUtils;

import rx.Subscriber;

/**
 * Shows the signed-in user's name and icon from the server's profile, while the tab is shown.
 */
class UserInfoCallback extends Subscriber {
    final CenterFragment fragment;

    UserInfoCallback(CenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        Result result = (Result) o;
        if (!String.valueOf(1000).equals(result.getCode()) || fragment.tvLoginName == null) {
            return;
        }
        UserSpaceInfoBean info = JsonUtils.fromJson(result.getData(), UserSpaceInfoBean.class);
        if (info == null) {
            return;
        }
        if (!TextUtils.isEmpty(info.getUserName())) {
            fragment.tvLoginName.setText(info.getUserName());
        }
        if (!TextUtils.isEmpty(info.getUserIco())) {
            Glide.with(fragment.getContext()).load(info.getUserIco()).centerCrop().placeholder(R.drawable.pic_user_default_head).diskCacheStrategy(DiskCacheStrategy.RESULT).into(fragment.loginHeader);
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
