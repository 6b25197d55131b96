/*
 * FrameLayout that watches a RecyclerView child and, when a downward scroll shows the last adapter
 * position, calls LoadMoreRecyleViewHandler.onLoadMore. The loading, error and hasMore flags block
 * further calls until the handler reports back through loadMoreFinish or loadMoreError. The footer
 * TextView shows that state, and after an error a tap on it calls the retry listener;
 * RecyclerRefreshAdapter puts this footer in its load-more row.
 */
package com.evsatix.player.widget.refresh.loadmore;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.v.player.R;

/**
 * Wraps a RecyclerView: calls LoadMoreRecyleViewHandler when scrolled to the last row.
 * Its footer view is shown at the end of the list by RecyclerRefreshAdapter: loading, no more, or failed with retry
 */
public class LoadMoreRecyclerViewContainer extends FrameLayout implements LoadMoreRecylerViewContainerInterf {

    private TextView footerView;

    private LoadMoreRecyleViewHandler loadMoreHandler;

    private OnErrorloadRetryListener retryListener;

    private boolean loading;

    private boolean hasMore = true;

    private boolean error;

    public LoadMoreRecyclerViewContainer(Context context) {
        super(context);
    }

    public LoadMoreRecyclerViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Listeners go only on RecyclerView children present when inflation finishes.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                ((RecyclerView) getChildAt(i)).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Only scrolling toward the end of the list can start a load.
                        if (dy > 0) {
                            checkLoadMore(recyclerView);
                        }
                    }
                });
            }
        }
    }

    private void checkLoadMore(RecyclerView recyclerView) {
        // No load starts while one runs, after an error until the footer is tapped, once hasMore
        // is false, without a handler, or unless the layout manager is a LinearLayoutManager.
        if (loading || error || !hasMore || loadMoreHandler == null
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // The last index includes the load-more row: with 14 items, position 13 becoming visible
        // triggers. loading is set before the call so scrolls during the load don't trigger again.
        if (last >= recyclerView.getAdapter().getItemCount() - 1) {
            loading = true;
            getFooterView().setText(R.string.loading);
            loadMoreHandler.onLoadMore(this);
        }
    }

    /**
     * Use the default footer view: one line of text
     */
    public void useDefaultFooter() {
        // Builds the footer once; getFooterView calls this, so the footer exists whenever state
        // text is set.
        if (footerView == null) {
            footerView = new TextView(getContext());
            footerView.setGravity(Gravity.CENTER);
            // 12 density-independent pixels converted to pixels.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            footerView.setPadding(0, padding, 0, padding);
            footerView.setText(R.string.loading);
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap acts only in the error state with a retry listener; setting loading
                    // keeps scrolling from starting a second load during the retry.
                    if (error && retryListener != null) {
                        error = false;
                        loading = true;
                        footerView.setText(R.string.loading);
                        retryListener.onRetry(v);
                    }
                }
            });
        }
    }

    public TextView getFooterView() {
        useDefaultFooter();
        return footerView;
    }

    public void setLoadMoreHandler(LoadMoreRecyleViewHandler loadMoreHandler) {
        this.loadMoreHandler = loadMoreHandler;
    }

    public void setOnErrorloadRetryListener(OnErrorloadRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        loading = false;
        error = false;
        // With hasMore false, checkLoadMore stops until loadMoreFinish is called again with true.
        this.hasMore = hasMore;
        getFooterView().setText(hasMore ? R.string.loading : R.string.no_more_data_tip);
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        loading = false;
        error = true;
        // A null message falls back to the retry string; error now blocks scroll loading until the
        // footer is tapped.
        getFooterView().setText(errorMessage != null ? errorMessage : getContext().getString(R.string.refresh_load_more_retry));
    }
}
