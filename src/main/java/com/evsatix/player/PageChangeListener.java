/*
 * ViewPager listener that reports only page selection to MainActivity.updateTabs, so the tabs
 * follow swipes; scroll progress and scroll state changes are ignored.
 */
package com.evsatix.player;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    final MainActivity activity;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.updateTabs(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
