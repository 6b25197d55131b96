package com.evsatix.player.bean;

/**
 * 描述:关注状态改变的事件
 **/
public class EventFollowed {

    private String userId;

    /**
     * 关注后的状态
     */
    private int resultFollowStatus;

    public EventFollowed(String userId, int resultFollowStatus) {
        this.userId = userId;
        this.resultFollowStatus = resultFollowStatus;
    }

    public String getUserId() {
        return userId;
    }

    public int getResultFollowStatus() {
        return resultFollowStatus;
    }
}
