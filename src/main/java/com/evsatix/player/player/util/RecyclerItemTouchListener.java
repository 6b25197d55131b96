/*
 * Turns taps and long presses on a RecyclerView into onItemClick and onItemLongClick calls, which
 * subclasses implement, with the view holder under the touch. Touch events feed a gesture detector
 * whose listener maps the touch point to a child view.
 */
package com.evsatix.player.player.util;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
	private final RecyclerView recyclerView;
	private final GestureDetectorCompat mGestureDetector;

	public abstract void onItemClick(RecyclerView.ViewHolder vh);
	public abstract void onItemLongClick(RecyclerView.ViewHolder vh);

	private class GestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
			// Touches on empty space between or after items report nothing.
			if (child != null) {
				RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
				onItemClick(vh);
			}
			// Both callers ignore the detector's result, so returning true here does not consume
			// the touch.
			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
			if (child != null) {
				RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
				onItemLongClick(vh);
			}
		}
	}

	public RecyclerItemTouchListener(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
		mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureListener());
	}

	@Override
	public void onTouchEvent(RecyclerView view, MotionEvent e) {
		mGestureDetector.onTouchEvent(e);
	}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }

	@Override
	public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
		mGestureDetector.onTouchEvent(e);
		// Returning false leaves the touch with the RecyclerView and its children, so scrolling
		// and item views keep working while the detector only watches the event stream.
		return false;
	}
}
