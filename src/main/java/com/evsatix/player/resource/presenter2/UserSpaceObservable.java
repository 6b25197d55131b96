/*
 * Builds the user space list for one Result when subscribed and emits it as a UserSpaceResultBean.
 * For code "1000" it parses the "netDisk" JSON into file entries followed by folder entries. With
 * fewer than ten entries it emits them directly; otherwise it asks AdvertCache for one ad per ten
 * entries and leaves the emission to AdvertMergeCallback. Any other code is emitted as an
 * unsuccessful bean carrying the parsed code. Neither path here calls onCompleted.
 */
package com.evsatix.player.resource.presenter2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evsatix.player.advert.AdvertCache;
import com.evsatix.player.bean.Result;
import com.evsatix.player.bean.UserSpaceBean;
import com.evsatix.player.bean.UserSpaceFileBean;
import com.evsatix.player.bean.UserSpaceFileListBean;
import com.evsatix.player.bean.UserSpaceFolderBean;
import com.evsatix.player.bean.UserSpaceResultBean;
import com.evsatix.player.utils.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

class UserSpaceObservable implements Observable.OnSubscribe {
    final Result result;
    /**
     * The mapper whose weak activity reference the advert fetch uses.
     */
    final UserSpaceMapper parent;

    UserSpaceObservable(UserSpaceMapper parent, Result result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public void call(Object object) {
        emitUserSpaceList((Subscriber<? super UserSpaceResultBean>) object);
    }

    public void emitUserSpaceList(Subscriber<? super UserSpaceResultBean> subscriber) {
        if (result.getCode().equals(String.valueOf(1000))) {
            List<UserSpaceBean> userSpaceBeenList = new ArrayList<>();
            JSONObject jsonObject = JSON.parseObject(result.getData());
            UserSpaceFileListBean userSpaceFileListBean = JsonUtils.fromJson(jsonObject.getString("netDisk"), UserSpaceFileListBean.class);
            if (userSpaceFileListBean != null) {
                List<UserSpaceFileBean> userSpaceFileBeenList = userSpaceFileListBean.getFiles();
                if (userSpaceFileBeenList != null && !userSpaceFileBeenList.isEmpty()) {
                    for (UserSpaceFileBean u : userSpaceFileBeenList) {
                        userSpaceBeenList.add(new UserSpaceBean(UserSpaceBean.TYPE_FILE, u));
                    }
                }

                List<UserSpaceFolderBean> userSpaceFolderBeanList = userSpaceFileListBean.getFolders();

                if (userSpaceFolderBeanList != null && !userSpaceFolderBeanList.isEmpty()) {
                    for (UserSpaceFolderBean u : userSpaceFolderBeanList) {
                        userSpaceBeenList.add(new UserSpaceBean(UserSpaceBean.TYPE_FOLDER, u));
                    }
                }
            }
            //满10条时，每10条加载一个广告

            if (userSpaceBeenList.size() >= 10) {
                int mapSize = userSpaceBeenList.size() / 10;
                AdvertCache.getInstance().fetchAds(parent.activityRef, mapSize, new AdvertMergeCallback(this, mapSize, userSpaceBeenList, subscriber));
                // Returns without emitting, so the subscriber receives the list only when the
                // advert callback fires.
                return;
            }

            UserSpaceResultBean userSpaceResultBean = new UserSpaceResultBean(true, userSpaceBeenList);
            subscriber.onNext(userSpaceResultBean);

        } else {
            // The error code string is parsed to an int for the failure bean.
            int code = Integer.parseInt(result.getCode());
            UserSpaceResultBean resultBean = new UserSpaceResultBean(code, false);
            subscriber.onNext(resultBean);
        }
    }
}
