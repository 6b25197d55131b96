/*
 * Shows a four-page first-run guide in a ViewPager with a row of indicator images. The back key is
 * blocked, so the guide is left only through the final page's listener. initViews builds the
 * pages, sets the adapter and adds one indicator per page, and needs viewPager and viewPagerTabs
 * to be bound already. initData selects page 0 and starts the first page. GuidePageChangeListener
 * then reads pages, viewPagerTabs and the guide fields directly to keep indicators and page
 * start/stop in step with swipes.
 */
package com.evsatix.player.player.views.impl.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.v.player.R;
import com.evsatix.common.util.DensityUtils;
import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.guide.GuideView_guide_1;
import com.evsatix.player.guide.GuideView_guide_2;
import com.evsatix.player.guide.GuideView_guide_3;
import com.evsatix.player.guide.GuideView_guide_final;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行向导程序
 */
public class GuideActivity extends BaseActivity<ActivityContract> implements BaseView {
    /**
     * Package-private so the generated binder can assign it and GuidePageChangeListener can read
     * viewPagerTabs.
     */
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.viewpager_tabs)
    LinearLayout viewPagerTabs;

    /**
     * Pages in display order; an index here is the same as the ViewPager position and the
     * indicator child index.
     */
    List<View> pages;
    private GuidePagerAdapter adapter;

    // 图片
    GuideView_guide_1 firstGuide;
    GuideView_guide_2 secondGuide;
    private GuideView_guide_3 thirdGuide;
    GuideView_guide_final finalGuide;

    @Override
    protected void injectDependencies() {
        ActivityInjector.inject(this);
    }

    /**
     * The list exists before initViews fills it, so the adapter and the listener never see it as
     * null.
     */
    public GuideActivity() {
        pages = new ArrayList<>();
    }

    @Override
    protected void initViews() {
        super.initViews();
        firstGuide = new GuideView_guide_1(this);
        pages.add(firstGuide);
        secondGuide = new GuideView_guide_2(this);
        pages.add(secondGuide);
        thirdGuide = new GuideView_guide_3(this);
        pages.add(thirdGuide);
        finalGuide = new GuideView_guide_final(this);
        // Only the final page gets the handler that leaves the guide for MainActivity.
        finalGuide.setListener(new EnterAppClickListener(this));
        pages.add(finalGuide);
        // The adapter reads pages on each call, so all four pages are added before it is attached.
        adapter = new GuidePagerAdapter();
        viewPager.setAdapter(adapter);
        addIndicators();
    }

    @Override
    protected void initData() {
        super.initData();
        // Repeats the start/stop pattern the page listener uses for position 0, so the first page
        // is running before any swipe happens.
        viewPager.setCurrentItem(0);
        firstGuide.start();
        secondGuide.stop();
        finalGuide.stop();
    }

    /**
     * 添加指示器
     */
    private void addIndicators() {
        // Each indicator is 3dp wide and 22dp tall with 10dp margins left and right. DensityUtils
        // converts these to pixels, and all indicators share this one params object.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                DensityUtils.dp2px(3.0F), DensityUtils.dp2px(22.0F));
        param.setMargins(DensityUtils.dp2px(10.0F), 0, DensityUtils.dp2px(10.0F), 0);
        for (int i = 0; i < pages.size(); i++) {
            ImageView img = new ImageView(this);
            img.setImageResource(R.drawable.icon_lunbo_nor);
            img.setLayoutParams(param);
            viewPagerTabs.addView(img);
        }
        ((ImageView) viewPagerTabs.getChildAt(0))
                .setImageResource(R.drawable.icon_lunbo_sel);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        viewPager.addOnPageChangeListener(
                new GuidePageChangeListener(this)
        );
    }

    /**
     * Serves the views already built in pages instead of inflating new ones. Each page object is
     * the view itself, which is why isViewFromObject compares by identity.
     */
    class GuidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Any exception from addView is printed and ignored, and the page is returned either
            // way.
            try {
                ((ViewPager) container).addView(pages.get(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return pages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removal failures are also only printed. The view stays in pages for later reuse.
            try {
                ((ViewPager) container).removeView((View) object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_guide);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key stops the default handling, so back cannot close the guide.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
