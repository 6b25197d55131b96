package com.evsatix.player.base.data.db;

/**
 * 描述:数据库里的一条记录,以id区分
 **/
public class CacheEntry {

    /**
     * 记录的_id,未保存时为null
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
