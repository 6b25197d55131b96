package com.evsatix.player.bean;

/**
 * Description: event for a follow state change
 **/
public class EventFollowed {

    private String userId;

    /**
     * Follow state after the change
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
