/*
 * Builds a row of equal-width text tabs, one per page of a ViewPager, and keeps them in step with
 * that pager. setViewPager must come first, because notifyDataSetChanged and both inner listeners
 * read the pager field. The page listener feeds the scroll position and offset into
 * currentPosition and currentOffset, and onDraw uses them to slide a 2dp underline between tabs.
 * Page selection recolours the titles. A tap on a tab asks the pager to change page, and the
 * pager's callbacks then drive the same underline and colour updates.
 */
package com.evsatix.player.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.v.player.R;

/**
 * One tab per page of a ViewPager, titled by the adapter; the current tab is coloured and
 * underlined, and a tap on a tab shows its page.
 */
public class CPagerSlidingTabStrip extends LinearLayout {

    private final Paint indicatorPaint = new Paint();

    /**
     * Underline thickness: 2dp converted to pixels, for example 6 px on a screen with density 3.
     */
    private final int indicatorHeight;

    private ViewPager pager;

    /**
     * Index of the page at the left of the current scroll point, as last reported by
     * onPageScrolled; onDraw draws the underline from this tab.
     */
    private int currentPosition;

    /**
     * Fraction, from 0 up to but not including 1, of the way from currentPosition toward the next
     * page.
     */
    private float currentOffset;

    public CPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public CPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default; without this call the underline would never be
        // drawn.
        setWillNotDraw(false);
        indicatorPaint.setColor(getResources().getColor(R.color.theme_color_2));
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new PageListener());
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Tabs are rebuilt from scratch, so a changed page count or changed titles show up; a null
        // adapter leaves zero tabs.
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(new TabClickListener(i));
            // Width 0 with weight 1 gives every tab an equal share of the strip's width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Syncs the underline to the current page before any scroll callback has arrived.
        currentPosition = pager.getCurrentItem();
        updateTabColors();
    }

    private void updateTabColors() {
        // Colours follow pager.getCurrentItem() rather than currentPosition, because during a
        // scroll currentPosition is only the left-hand page.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == pager.getCurrentItem()
                    ? getResources().getColor(R.color.theme_color_2) : 0xFF757575);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(currentPosition);
        // Null when currentPosition has no tab, for example when the adapter has no pages.
        if (tab == null) {
            return;
        }
        // The underline slides by the offset times the tab's width, which assumes equal widths:
        // with a tab at left 240 and width 120 and an offset of 0.5, it spans 300 to 420, halfway
        // into the next tab.
        float left = tab.getLeft() + currentOffset * tab.getWidth();
        canvas.drawRect(left, getHeight() - indicatorHeight, left + tab.getWidth(), getHeight(), indicatorPaint);
    }

    private class TabClickListener implements OnClickListener {
        private final int position;

        TabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            pager.setCurrentItem(position);
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentOffset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            // Only a selected page changes the colours, so the title colour switches at selection
            // while the underline moves continuously.
            updateTabColors();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
