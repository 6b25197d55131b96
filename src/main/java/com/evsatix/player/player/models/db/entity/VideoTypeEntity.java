package com.evsatix.player.player.models.db.entity;

import com.evsatix.player.base.data.db.CacheEntry;

/**
 * 描述:检测过的视频类型(2D/3D)
 **/
public class VideoTypeEntity extends CacheEntry {

    /**
     * 检测结果,小于0为未检测
     */
    public int type;

    public String path;

    /**
     * 文件大小,单位字节
     */
    public long size;
}
