/*
 * Keeps GuideActivity's indicator row and the start/stop state of its guide pages in step with the
 * ViewPager's selected page. It reads the activity's pages, viewPagerTabs and guide fields
 * directly.
 */
package com.evsatix.player.player.views.impl.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.v.player.R;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;

    GuidePageChangeListener(final GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Indicators are hidden on the last page
        if (position == activity.pages.size() - 1) {
            // With four pages, position 3 hides the row. INVISIBLE keeps the row's layout space,
            // so the page content does not shift.
            activity.viewPagerTabs.setVisibility(View.INVISIBLE);
        } else {
            activity.viewPagerTabs.setVisibility(View.VISIBLE);
            // Only the child at position shows the selected image. This relies on there being one
            // indicator per page, in the same order.
            for (int i = 0; i < activity.viewPagerTabs.getChildCount(); i++) {
                if (i == position) {
                    ((ImageView) activity.viewPagerTabs.getChildAt(i)).setImageResource(R.drawable.icon_lunbo_sel);
                } else {
                    ((ImageView) activity.viewPagerTabs.getChildAt(i)).setImageResource(R.drawable.icon_lunbo_nor);
                }
            }
        }
        // Each handled case starts the selected page and stops the other two tracked ones.
        // Position 2 reaches default, so the page states are left unchanged.
        switch (position) {
            case 0:
                activity.firstGuide.start();
                activity.secondGuide.stop();
                activity.finalGuide.stop();
                break;
            case 1:
                activity.secondGuide.start();
                activity.firstGuide.stop();
                activity.finalGuide.stop();
                break;
            case 3:
                activity.finalGuide.start();
                activity.firstGuide.stop();
                activity.secondGuide.stop();
                break;

            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
