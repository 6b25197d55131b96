/*
 * Wraps one row of the personal space list. The type code says which payload the row holds: a
 * file, a folder, header info or an advert. Each constructor stores the type and at most one
 * payload, leaving the rest null, so callers check getType before choosing a getter.
 */
package com.evsatix.player.bean;

/**
 * 描述:个人文件系统的实体类
 **/

public class UserSpaceBean {

    /**
     * 个人文件
     */
    public static final int TYPE_FILE = 1001;
    /**
     * 个人文件夹
     */
    public static final int TYPE_FOLDER = 1002;
    /**
     * 个人空间为空的时候显示
     */
    public static final int TYPE_EMPTY = 1003;
    /**
     * 个人空间头部信息
     */
    public static final int TYPE_HEADER = 1004;
    /**
     * 广告类型
     */
    public static final int TYPE_ABVERT = 1005;


    /**
     * 类型
     */
    private int type;

    /**
     * 个人文件实体类
     */
    private UserSpaceFileBean userSpaceFileBean;

    /**
     * 个人文件夹实体
     */
    private UserSpaceFolderBean userSpaceFolderBean;

    /**
     * 顶部信息
     */
    private UserSpaceInfoBean userSpaceInfoBean;


    /**
     * 广告
     */
    private AdvertBean advertBean;


    /**
     * None of the constructors checks that type agrees with the payload passed in.
     */
    public UserSpaceBean(int type, UserSpaceFileBean userSpaceFileBean) {
        this.type = type;
        this.userSpaceFileBean = userSpaceFileBean;
    }

    public UserSpaceBean(int type, UserSpaceFolderBean userSpaceFolderBean) {
        this.type = type;
        this.userSpaceFolderBean = userSpaceFolderBean;
    }

    public UserSpaceBean(int type, UserSpaceInfoBean userSpaceInfoBean) {
        this.type = type;
        this.userSpaceInfoBean = userSpaceInfoBean;
    }

    public UserSpaceBean(int type, AdvertBean advertBean) {
        this.type = type;
        this.advertBean = advertBean;
    }

    /**
     * Type-only constructor: every payload getter returns null, which suits rows such as
     * TYPE_EMPTY that carry no data.
     */
    public UserSpaceBean(int type) {
        this.type = type;
    }

    /**
     * Callers use this to pick the one getter that returns a non-null payload.
     */
    public int getType() {
        return type;
    }

    public UserSpaceFileBean getUserSpaceFileBean() {
        return userSpaceFileBean;
    }

    public UserSpaceFolderBean getUserSpaceFolderBean() {
        return userSpaceFolderBean;
    }

    public UserSpaceInfoBean getUserSpaceInfoBean() {
        return userSpaceInfoBean;
    }

    public AdvertBean getAdvertBean() {
        return advertBean;
    }
}
