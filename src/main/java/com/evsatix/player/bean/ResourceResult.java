/*
 * Wraps the list of SearchVideoBean items found by a search; resources stays null until
 * setResources assigns a list.
 */
package com.evsatix.player.bean;

import java.util.List;

/**
 * Description: search results
 **/
public class ResourceResult {

    private List<SearchVideoBean> resources;

    public List<SearchVideoBean> getResources() {
        return resources;
    }

    public void setResources(List<SearchVideoBean> resources) {
        this.resources = resources;
    }
}
