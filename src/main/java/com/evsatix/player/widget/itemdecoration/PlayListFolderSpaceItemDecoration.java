/*
 * Offsets each grid cell by half of horizontalSpace on both sides and by verticalSpace below.
 * Under a GridLayoutManager, items whose adapter position is below the span count also get
 * verticalSpace above. For example, with horizontalSpace 20, adjacent cells are 10 + 10 = 20 apart
 * and the outer edges get 10.
 */
package com.evsatix.player.widget.itemdecoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid spacing: horizontalSpace between columns, verticalSpace between rows, half a column gap on the left and right edges
 */
public class PlayListFolderSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;

    private final int verticalSpace;

    public PlayListFolderSpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer halving drops odd remainders: 15 gives 7 on each side, a gap of 14 between
        // columns.
        outRect.left = horizontalSpace / 2;
        outRect.right = horizontalSpace / 2;
        outRect.bottom = verticalSpace;
        // The first-row test treats each item as one span, so positions below the span count are
        // taken to form the top row.
        if (parent.getLayoutManager() instanceof GridLayoutManager
                && parent.getChildAdapterPosition(view) < ((GridLayoutManager) parent.getLayoutManager()).getSpanCount()) {
            outRect.top = verticalSpace;
        }
    }
}
