package com.evsatix.player.bean;

import java.util.List;

/**
 * 描述:热门用户列表
 **/
public class UserResourceCollectionBeanResult {

    private List<UserResourceCollectionBean> resources;

    public List<UserResourceCollectionBean> getResources() {
        return resources;
    }

    public void setResources(List<UserResourceCollectionBean> resources) {
        this.resources = resources;
    }
}
