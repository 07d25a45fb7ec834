// Stand-in for SmartRefreshLayout 1.x's states (com.scwang.smartrefresh.layout.constant.RefreshState;
// no registry here serves 1.x).
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullDownCanceled,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
