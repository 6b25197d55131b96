/*
 * The profile header of a user space. Every field, including the counts and the follow flag, is
 * held as a String.
 */
package com.evsatix.player.bean;

public class UserSpaceInfoBean {

    private String userIco;
    private String userName;
    private String sign;
    /**
     * Counts stored as text compare as text, so parse them before comparing; as strings, "9" sorts
     * after "10".
     */
    private String resourcesCount;
    private String followersCount;
    /**
     * "1" means followed
     */
    private String followed;

    public String getUserIco() {
        return userIco;
    }

    public void setUserIco(String userIco) {
        this.userIco = userIco;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getResourcesCount() {
        return resourcesCount;
    }

    public void setResourcesCount(String resourcesCount) {
        this.resourcesCount = resourcesCount;
    }

    public String getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(String followersCount) {
        this.followersCount = followersCount;
    }

    /**
     * Compare with "1".equals(getFollowed()), so that a null flag reads as not followed instead of
     * throwing.
     */
    public String getFollowed() {
        return followed;
    }

    public void setFollowed(String followed) {
        this.followed = followed;
    }
}
