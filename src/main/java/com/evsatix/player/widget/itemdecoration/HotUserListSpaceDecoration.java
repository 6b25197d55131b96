/*
 * Adds `space` pixels below every item of a RecyclerView, the last item included, and no offset on
 * any other side.
 */
package com.evsatix.player.widget.itemdecoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing between list items
 */
public class HotUserListSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public HotUserListSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
