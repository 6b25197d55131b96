/*
 * Hosts three tab pages in a ViewPager with a tab strip: the search page, the web navigation page
 * and the hot user page. initViews builds the fragments and a parallel array of titles, and hands
 * both to a TitledFragmentPagerAdapter on the child fragment manager. The tab strip is then
 * attached to the pager.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.v.player.R;
import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.player.views.adapter.TitledFragmentPagerAdapter;
import com.evsatix.player.widget.CPagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class ResourceFragment extends BaseFragment<ActivityContract> implements BaseView {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.viewpager_tabs)
    CPagerSlidingTabStrip viewPagerTabs;

    private List<Fragment> pages;
    private String[] pageTitles;
    private TitledFragmentPagerAdapter pagerAdapter;
    private SearchFragment searchPage;
    private HotUserFragment hotUserPage;
    private WebNaviFragment webNaviPage;


    public static ResourceFragment newInstance() {
        ResourceFragment resourceFragment = new ResourceFragment();
        return resourceFragment;
    }

    /**
     * Nothing is injected, so no presenter is assigned here.
     */
    @Override
    protected void injectDependencies() {

    }

    @Override
    protected View createView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(com.v.player.R.layout.fragment_resource, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        pages = new ArrayList<>();

        searchPage = SearchFragment.newInstance();
        pages.add(searchPage);

        webNaviPage = WebNaviFragment.newInstance();
        pages.add(webNaviPage);

        hotUserPage = HotUserFragment.newInstance();
        pages.add(hotUserPage);

        // Titles are matched to pages by index, so this order must follow the order of pages.add
        // above.
        pageTitles = new String[]{
                getString(R.string.resource_hotsearch),
                getString(R.string.resource_webnavi),
                getString(R.string.resource_hotuser)
        };

        // The child fragment manager is used because the pages are nested inside this fragment.
        pagerAdapter = new TitledFragmentPagerAdapter(getChildFragmentManager(), pages, pageTitles);

        viewPager.setAdapter(pagerAdapter);
        viewPagerTabs.setViewPager(viewPager);
        // With three pages, a limit of 3 covers both other pages, so each page stays alive once
        // created, along with its loaded data and the hot user page's receiver.
        viewPager.setOffscreenPageLimit(3);
    }


}
