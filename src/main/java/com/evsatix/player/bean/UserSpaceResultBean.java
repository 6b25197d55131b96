package com.evsatix.player.bean;

import java.util.List;

/**
 * 描述:个人空间列表的结果
 **/
public class UserSpaceResultBean {

    /**
     * 是否成功
     */
    private boolean righted;

    private List<UserSpaceBean> userSpaceBeens;

    /**
     * 失败时的错误码
     */
    private int errorCode;

    public UserSpaceResultBean(boolean righted, List<UserSpaceBean> userSpaceBeens) {
        this.righted = righted;
        this.userSpaceBeens = userSpaceBeens;
    }

    public UserSpaceResultBean(int errorCode, boolean righted) {
        this.errorCode = errorCode;
        this.righted = righted;
    }

    public boolean isRighted() {
        return righted;
    }

    public List<UserSpaceBean> getUserSpaceBeens() {
        return userSpaceBeens;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
