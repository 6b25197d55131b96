/*
 * A single callback through which the view receives a list of web navigation entries to display.
 */
package com.evsatix.player.resource.views;

import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.bean.WebNavigationBean;

import java.util.List;

public interface WebNavigationView extends BaseView {

    void showNavigation(List<WebNavigationBean> webNavigationBeans);
}
