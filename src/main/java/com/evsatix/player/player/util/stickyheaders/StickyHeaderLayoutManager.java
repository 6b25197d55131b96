/*
 * Draws a pinned copy of the current section's header over the list through an item decoration.
 * The decoration is added when the manager attaches to a RecyclerView and removed on detach. Each
 * draw pass finds the section of the first visible child, binds a cached header holder to it and
 * draws it at the top padding. It is moved up when the next header comes within its height.
 */
package com.evsatix.player.player.util.stickyheaders;

import android.graphics.Canvas;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A vertical list for a SectioningAdapter whose top section keeps its header pinned above the
 * rows; the next header pushes it up as it arrives.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    private final StickyHeaderDecoration decoration = new StickyHeaderDecoration();

    public StickyHeaderLayoutManager() {
        super(null, VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(decoration);
    }

    static class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
        private SectioningAdapter.HeaderViewHolder header;

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (!(parent.getAdapter() instanceof SectioningAdapter) || parent.getChildCount() == 0) {
                return;
            }
            SectioningAdapter adapter = (SectioningAdapter) parent.getAdapter();
            int section = adapter.getSectionForAdapterPosition(parent.getChildAdapterPosition(parent.getChildAt(0)));
            if (section < 0) {
                return;
            }
            // One holder is created lazily and rebound on every pass, so the pinned header is
            // never a row taken from the list.
            if (header == null) {
                header = adapter.onCreateHeaderViewHolder(parent);
            }
            View view = header.itemView;
            adapter.onBindHeaderViewHolder(header, section);
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            // The width is fixed to the list's content width and the height is left to the header
            // itself, since the RecyclerView never lays this holder out.
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            int top = parent.getPaddingTop();
            // The next section's header, once it reaches the pinned one, pushes it up.
            for (int i = 1; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == SectioningAdapter.TYPE_HEADER
                        && child.getTop() < top + view.getHeight()) {
                    // With a header 40 high and a top padding of 0, a next header at top 25 sets
                    // top to -15, drawing the pinned one 15 above the edge.
                    top = child.getTop() - view.getHeight();
                    break;
                }
            }
            c.save();
            c.translate(parent.getPaddingLeft(), top);
            view.draw(c);
            c.restore();
        }
    }
}
