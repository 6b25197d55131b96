package com.evsatix.player.bean;

/**
 * 描述:闪屏检查结果
 **/
public class SplashScreenCheckBean {

    /**
     * 1为显示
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
