package com.evsatix.player.bean;

import java.util.List;

/**
 * 描述:热门视频列表
 **/
public class HotVideoBeanResult {

    private List<HotVideoBean> resources;

    public List<HotVideoBean> getResources() {
        return resources;
    }

    public void setResources(List<HotVideoBean> resources) {
        this.resources = resources;
    }
}
