package com.evsatix.player.base.data.db;

/**
 * Description: a database record, identified by its id
 **/
public class CacheEntry {

    /**
     * The record's _id; null until it is saved
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
