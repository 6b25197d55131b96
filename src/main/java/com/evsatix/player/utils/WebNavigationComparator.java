package com.evsatix.player.utils;

import com.evsatix.player.bean.WebNavigationBean;

import java.util.Comparator;

/**
 * Orders navigation sites by their sort number, smallest first.
 */
public class WebNavigationComparator implements Comparator<WebNavigationBean> {

  @Override
  public int compare(WebNavigationBean a, WebNavigationBean b) {
    return a.getSort() < b.getSort() ? -1 : (a.getSort() == b.getSort() ? 0 : 1);
  }
}
