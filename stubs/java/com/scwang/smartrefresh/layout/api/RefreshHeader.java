// Stand-in for SmartRefreshLayout 1.x's header interface (com.scwang.smartrefresh.layout.api.
// RefreshHeader): a child of SmartRefreshLayout implementing it is the header shown above the
// content while it is pulled down; it is told the pull distance and each state change.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {
    View getView();

    /** percent: pulled offset / header height (1 = far enough to refresh). */
    default void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    default void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
