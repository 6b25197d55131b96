/*
 * Shows and hides a small HD/SD quality picker inside a FrameLayout supplied by the caller. show
 * fills the container from a layout and gives each option a listener that switches quality and
 * closes the popup. It colours the options by which qualities the video offers and which one is
 * playing, then places the popup above the bottom panel. The container is remembered, so hide and
 * isShowing act on the one shown last; hide undoes the margins and empties it.
 */
package com.evsatix.player.player.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.utils.ScreenUtils;

/**
 * 视频质量切换对话框
 */
public class QualityPopup {
    /**
     * colorSelected marks the quality now playing, colorNormal another quality the video offers,
     * and colorTranslucent a quality with no matching play URL.
     */
    public static final int colorSelected = Color.parseColor("#00c5f6");
    public static final int colorNormal = Color.parseColor("#fefefe");
    public static final int colorTranslucent = Color.parseColor("#33ffffff");

    /**
     * 视频质量切换窗口容器
     */
    FrameLayout popupContainer;

    public void show(Context context, FrameLayout container, View view, View bottomPanel, int mode, PlayBean playBean) {
        // With no play URL there is nothing to choose, so nothing is shown and popupContainer
        // keeps its earlier value.
        if (playBean.getSearchVideoBean() == null || playBean.getSearchVideoBean().getPlayUrl() == null || playBean.getSearchVideoBean().getPlayUrl().size() <= 0) {
            return;
        }
        // Clears any earlier popup so that inflating again does not stack a second copy in the
        // container.
        container.removeAllViews();
        // With a non-null root, View.inflate attaches the layout and returns the root, so v is the
        // container itself. The margins set below therefore land on the container, which is why
        // hide resets the container's margins.
        View v = View.inflate(context, R.layout.view_sd_hd, container);
        v.findViewById(R.id.id_hd).setOnClickListener(new QualityHdListener(this, mode, context));
        v.findViewById(R.id.id_sd).setOnClickListener(new QualitySdListener(this, mode, context));
        ((TextView) v.findViewById(R.id.id_sd)).setTextColor(colorTranslucent);
        ((TextView) v.findViewById(R.id.id_hd)).setTextColor(colorTranslucent);
        // descType 2 对应高清，1 对应标清
        for (int i = 0; i < playBean.getSearchVideoBean().getPlayUrl().size(); i++) {
            if (playBean.getSearchVideoBean().getPlayUrl().get(i).getDescType() == 2) {
                // mode 2 is high definition and 1 is standard, matching descType, so the quality
                // now playing is the one marked selected.
                if (2 == mode) {
                    ((TextView) v.findViewById(R.id.id_hd)).setTextColor(colorSelected);
                } else {
                    ((TextView) v.findViewById(R.id.id_hd)).setTextColor(colorNormal);
                }
            }
            if (playBean.getSearchVideoBean().getPlayUrl().get(i).getDescType() == 1) {
                if (1 == mode) {
                    ((TextView) v.findViewById(R.id.id_sd)).setTextColor(colorSelected);
                } else {
                    ((TextView) v.findViewById(R.id.id_sd)).setTextColor(colorNormal);
                }
            }
        }
        int[] pos = new int[2];
        view.getLocationOnScreen(pos);
        Point point = ScreenUtils.getScreenSize(context);
        // A measure spec of 0 means unspecified size, so the container reports the height its
        // content wants before it is shown.
        container.measure(0, 0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
        // Puts the popup just above the bottom panel. For example, a 1080 px tall screen, a 200 px
        // popup and a 120 px panel give a top margin of 760.
        int top = point.y - container.getMeasuredHeight() - bottomPanel.getHeight();
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The left margin lines the popup up with the anchor's on-screen x. The right margin is
        // copied from the anchor's own layout margins.
        params.setMargins(pos[0], top, p.rightMargin, 0);
        popupContainer = container;
        v.setLayoutParams(params);
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // Runs only when a popup is visible, so calling it twice, or before any show, does
        // nothing.
        if (popupContainer != null && popupContainer.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) popupContainer.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            popupContainer.setLayoutParams(params);
            popupContainer.removeAllViews();
            popupContainer.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isShowing() {
        return popupContainer != null && popupContainer.getVisibility() == View.VISIBLE;
    }
}
