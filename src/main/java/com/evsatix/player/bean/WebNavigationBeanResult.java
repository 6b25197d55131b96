/*
 * Wraps the list of navigation sites; sites stays null until setSites assigns a list.
 */
package com.evsatix.player.bean;

import java.util.List;

public class WebNavigationBeanResult {

    private List<WebNavigationBean> sites;

    public List<WebNavigationBean> getSites() {
        return sites;
    }

    public void setSites(List<WebNavigationBean> sites) {
        this.sites = sites;
    }
}
