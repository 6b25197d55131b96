/*
 * Plain holder for a hot user's profile: id, name, avatar, sign text, resource and follower
 * counts, and a follow flag. Each field is read and written only through its own getter and
 * setter.
 */
package com.evsatix.player.bean;

/**
 * Description: a hot user
 **/
public class UserResourceCollectionBean {

    private String uid;
    private String userName;
    private String userIco;
    private String sign;
    private int resourcesCount;
    /**
     * These counts are plain ints, and this class rejects neither negative nor missing values.
     */
    private int followersCount;
    /**
     * 0 not followed, anything else followed
     */
    private int followed;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIco() {
        return userIco;
    }

    public void setUserIco(String userIco) {
        this.userIco = userIco;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getResourcesCount() {
        return resourcesCount;
    }

    public void setResourcesCount(int resourcesCount) {
        this.resourcesCount = resourcesCount;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    /**
     * Test followed != 0 rather than == 1, since any non-zero value counts as followed; for
     * example, 2 still means followed.
     */
    public int getFollowed() {
        return followed;
    }

    /**
     * Setting the flag does not change followersCount, so a caller that wants the count to match
     * must update it separately.
     */
    public void setFollowed(int followed) {
        this.followed = followed;
    }
}
