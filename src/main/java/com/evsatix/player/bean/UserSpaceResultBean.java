/*
 * The outcome of a user space request. It is built once through one of two constructors and offers
 * only getters afterward.
 */
package com.evsatix.player.bean;

import java.util.List;

public class UserSpaceResultBean {

    /**
     * Whether it succeeded
     */
    private boolean righted;

    private List<UserSpaceBean> userSpaceBeens;

    /**
     * Error code on failure
     */
    private int errorCode;

    /**
     * This is the success form, and errorCode stays 0.
     */
    public UserSpaceResultBean(boolean righted, List<UserSpaceBean> userSpaceBeens) {
        this.righted = righted;
        this.userSpaceBeens = userSpaceBeens;
    }

    /**
     * This is the failure form, and userSpaceBeens stays null, so check isRighted before reading
     * the list.
     */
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
