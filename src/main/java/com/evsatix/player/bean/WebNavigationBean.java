/*
 * One site in the web navigation list, holding a title, url, image url and sort key.
 */
package com.evsatix.player.bean;

public class WebNavigationBean {

    private String title;
    private String url;
    private String imgUrl;
    /**
     * Sort order; lower comes first
     */
    private int sort;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Sorting ascending on this value gives the intended order, such as 1, 3, 7. This class
     * defines no order for equal values.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
