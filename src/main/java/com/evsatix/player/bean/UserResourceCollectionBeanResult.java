/*
 * Wraps the list of hot users as UserResourceCollectionBean items; resources stays null until
 * setResources assigns a list.
 */
package com.evsatix.player.bean;

import java.util.List;

/**
 * Description: list of hot users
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
