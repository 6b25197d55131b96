/*
 * The answer to whether a splash screen should show. isShow is the flag and splashScreenBean is
 * the content, which may be null, and the default isShow of 0 does not mean show.
 */
package com.evsatix.player.bean;

public class SplashScreenCheckBean {

    /**
     * 1 means show
     */
    private int isShow;
    private SplashScreenBean splashScreenBean;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public SplashScreenBean getSplashScreenBean() {
        return splashScreenBean;
    }

    public void setSplashScreenBean(SplashScreenBean splashScreenBean) {
        this.splashScreenBean = splashScreenBean;
    }
}
