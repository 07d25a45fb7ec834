// Stand-in for SmartRefreshLayout 1.x's layout interface (com.scwang.smartrefresh.layout.api.
// RefreshLayout): what a refresh listener is handed.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayout {
    RefreshState getState();

    /** Ends a refresh in progress: the header goes back up. */
    RefreshLayout finishRefresh();
}
