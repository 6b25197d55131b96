/*
 * Synchronous map function for loadUserSpaceList that turns one Result into a UserSpaceResultBean.
 * For code "1000" the data is parsed as JSON and its "netDisk" value becomes a
 * UserSpaceFileListBean. The files, then the folders, are wrapped as typed UserSpaceBean entries
 * in a successful bean. Other codes become a failed bean carrying the parsed code. Unlike
 * UserSpaceObservable, this mapper inserts no adverts.
 */
package com.evsatix.player.resource.presenter2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evsatix.player.bean.Result;
import com.evsatix.player.bean.UserSpaceBean;
import com.evsatix.player.bean.UserSpaceFileBean;
import com.evsatix.player.bean.UserSpaceFileListBean;
import com.evsatix.player.bean.UserSpaceFolderBean;
import com.evsatix.player.bean.UserSpaceResultBean;
import com.evsatix.player.utils.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

class UserSpaceResultMapper implements Func1 {

    final UserSpacePresenterImpl presenter;

    UserSpaceResultMapper(UserSpacePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public UserSpaceResultBean toUserSpaceResult(Result result) {
        UserSpaceResultBean resultBean;
        if (result.getCode().equals(String.valueOf(1000))) {

            List<UserSpaceBean> userSpaceBeenList = new ArrayList<>();

            JSONObject jsonObject = JSON.parseObject(result.getData());

            // When JsonUtils returns null, the bean is still marked successful but its list is
            // empty.
            UserSpaceFileListBean userSpaceFileListBean = JsonUtils.fromJson(jsonObject.getString("netDisk"), UserSpaceFileListBean.class);

            if (userSpaceFileListBean != null) {
                List<UserSpaceFileBean> userSpaceFileBeenList = userSpaceFileListBean.getFiles();
                // Null or empty lists add nothing. For example, 2 files and 3 folders yield 5
                // entries, with both files first.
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
            resultBean = new UserSpaceResultBean(true, userSpaceBeenList);
        } else {
            // The code string is parsed as an int for the failure bean.
            int code = Integer.parseInt(result.getCode());
            resultBean = new UserSpaceResultBean(code, false);
        }
        return resultBean;
    }

    @Override
    public Object call(Object object) {
        // The cast is unchecked, so the upstream must emit Result objects.
        return toUserSpaceResult((Result) object);
    }



}
