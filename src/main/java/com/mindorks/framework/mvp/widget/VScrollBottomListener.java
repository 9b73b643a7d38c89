package com.mindorks.framework.mvp.widget;

import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore when a downward scroll reaches the bottom of a vertical list.
 */
public abstract class VScrollBottomListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Fires on every downward scroll step that ends at the bottom, so onLoadMore can run more
        // than once. A list too short to scroll never fires it.
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
