/*
 * A search history record. It extends CacheEntry, inheriting whatever that base type keeps, and
 * adds only the searched text.
 */
package com.evsatix.player.bean;

import com.evsatix.player.base.data.db.CacheEntry;

public class SearchHistroyBean extends CacheEntry {

    /**
     * The searched keyword
     */
    private String content;

    /**
     * The no-argument form leaves content null; the other constructor sets it directly.
     */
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
