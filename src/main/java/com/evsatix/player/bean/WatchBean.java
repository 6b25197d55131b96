/*
 * A named link entry whose int type marks it as a highlight or a more entry, using the values
 * noted on the field. Any other value passes without a check.
 */
package com.evsatix.player.bean;

/**
 * Description: a highlight
 **/
public class WatchBean {

    private String name;
    private String url;
    /**
     * 10023 highlight, 10024 more
     */
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
