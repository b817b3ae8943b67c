/*
 * Watches a RecyclerView's scroll position and asks the subclass for the next page through
 * onLoadMore once the last visible item comes within a threshold of the end. The loading flag
 * blocks repeated requests until the layout manager reports more items than before, and
 * currentPage counts the pages asked for. Callers use resetState for a fresh list starting from
 * page 1, or resetData to re-arm the listener while keeping the page count.
 */
package com.ralteria.letsupapp.util;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    private int visibleThreshold = 3;
    /**
     * Starts at 1, so the first onLoadMore call receives 2.
     */
    private int currentPage = 1;
    private int previousTotalItemCount = 0;
    private boolean loading = true;
    private int startingPageIndex = 1;


    private RecyclerView.LayoutManager mLayoutManager;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager, int visibleThreshold) {
        this.mLayoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager, int visibleThreshold) {
        this.mLayoutManager = layoutManager;
        // For grids the threshold is counted in items, so rows are multiplied by the span count of
        // the layout manager.
        this.visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    /**
     * As with grids, the threshold is scaled from rows to items; a threshold of 3 with 2 spans
     * becomes 6.
     */
    public EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager, int visibleThreshold) {
        this.mLayoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    /**
     * Returns the largest position across the staggered spans; an empty array gives 0.
     */
    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition = 0;
        // If the layout manager matches none of the three types below, the last visible position
        // stays 0.
        int totalItemCount = mLayoutManager.getItemCount();

        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) mLayoutManager;
            int[] lastVisibleItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (mLayoutManager instanceof GridLayoutManager) {

            lastVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition =
                    ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }


        // A growth of exactly one item keeps loading true; only growth by two or more marks the
        // previous request as done.
        if (loading && (totalItemCount > previousTotalItemCount + 1)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // Example: with 20 items, last visible position 15 and threshold 6, 15 + 6 = 21 > 20, so
        // the next page is asked for, provided the adapter holds more than 6 items.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount && view.getAdapter().getItemCount() > visibleThreshold) {

            currentPage++;

            onLoadMore(currentPage);

            // Set after onLoadMore so no further page is asked for until the item count grows
            // again.
            loading = true;
        }


    }


    /**
     * Clears the recorded count but keeps currentPage, so the next request continues the page
     * sequence.
     */
    public void resetData() {
        loading = true;
        previousTotalItemCount = 0;
    }

    public void resetState() {
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }


    public abstract void onLoadMore(int currentPage);
}
