package com.renrarel.utilities;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore once the last rows come into view. While scrolling (a page is loading) it waits
 * until the item count grows past previousTotal.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 2;
    private LinearLayoutManager mLinearLayoutManager;
    private int previousTotal;
    private boolean scrolling = true;

    public PaginationScrollListener(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleCount = recyclerView.getChildCount();
        int totalCount = mLinearLayoutManager.getItemCount();
        int firstVisible = mLinearLayoutManager.findFirstVisibleItemPosition();
        if (scrolling && totalCount > previousTotal) {
            scrolling = false;
            previousTotal = totalCount;
        }
        if (!scrolling && totalCount - visibleCount <= firstVisible + VISIBLE_THRESHOLD) {
            scrolling = true;
            onLoadMore();
        }
    }

    public abstract void onLoadMore();

    public void setmLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }
}
