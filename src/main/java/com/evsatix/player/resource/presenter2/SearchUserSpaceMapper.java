/*
 * Maps a raw Result from a user space request into a flat list of UserSpaceBean entries, for use
 * as an Rx function. The Result's data is parsed as JSON, its "netDisk" field is read into a
 * UserSpaceFileListBean, and each file and then each folder is wrapped with its type tag. A code
 * other than "1000" yields an empty list rather than an error.
 */
package com.evsatix.player.resource.presenter2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evsatix.player.bean.Result;
import com.evsatix.player.bean.UserSpaceBean;
import com.evsatix.player.bean.UserSpaceFileBean;
import com.evsatix.player.bean.UserSpaceFileListBean;
import com.evsatix.player.bean.UserSpaceFolderBean;
import com.evsatix.player.utils.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

class SearchUserSpaceMapper implements Func1 {

    final UserSpacePresenter presenter;

    SearchUserSpaceMapper(UserSpacePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object object) {
        // This Func1 is untyped and casts its input, so the upstream must emit Result objects.
        return toUserSpaceList((Result) object);
    }

    public List<UserSpaceBean> toUserSpaceList(Result result) {
        List<UserSpaceBean> userSpaceBeenList = new ArrayList<>();
        if (result.getCode().equals(String.valueOf(1000))) {
            JSONObject jsonObject = JSON.parseObject(result.getData());
            UserSpaceFileListBean userSpaceFileListBean = JsonUtils.fromJson(jsonObject.getString("netDisk"), UserSpaceFileListBean.class);
            // When JsonUtils returns null for the "netDisk" value, the list stays empty, and null
            // or empty file and folder lists add nothing. For example, 3 files and 2 folders give
            // 5 entries, with the files first.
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
        }
        return userSpaceBeenList;
    }
}
