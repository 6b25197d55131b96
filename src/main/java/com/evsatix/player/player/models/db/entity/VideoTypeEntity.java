package com.evsatix.player.player.models.db.entity;

import com.evsatix.player.base.data.db.CacheEntry;

/**
 * Description: detected video type (2D/3D)
 **/
public class VideoTypeEntity extends CacheEntry {

    /**
     * Detection result; below 0 means not detected yet
     */
    public int type;

    public String path;

    /**
     * File size in bytes
     */
    public long size;
}
