/*
 * Pager adapter that serves fragments from a list by position; the count follows the list's
 * current size, and setFragments swaps the contents in place and notifies the pager.
 */
package com.evsatix.player.player.views.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, not copied, so setFragments also changes the list the caller passed to
     * the constructor.
     */
    private List<Fragment> fragments;

    public FragmentListAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    public void setFragments(List<Fragment> fragments) {
        // Copied before clearing, so the same list object can be passed back in without losing its
        // items.
        List<Fragment> items = new ArrayList<>(fragments);
        this.fragments.clear();
        this.fragments.addAll(items);
        notifyDataSetChanged();
    }
}
