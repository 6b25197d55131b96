/*
 * Wraps the list of hot video entries; resources stays null until setResources is called.
 */
package com.evsatix.player.bean;

import java.util.List;

public class HotVideoBeanResult {

    private List<HotVideoBean> resources;

    public List<HotVideoBean> getResources() {
        return resources;
    }

    public void setResources(List<HotVideoBean> resources) {
        this.resources = resources;
    }
}
