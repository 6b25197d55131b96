package com.evsatix.player.bean;

import com.evsatix.player.base.data.db.CacheEntry;

/**
 * 描述:搜索历史
 **/
public class SearchHistroyBean extends CacheEntry {

    /**
     * 搜索的关键字
     */
    private String content;

    public SearchHistroyBean() {
    }

    public SearchHistroyBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
