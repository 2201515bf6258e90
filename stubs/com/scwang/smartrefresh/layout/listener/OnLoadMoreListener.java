// Stand-in for SmartRefreshLayout's OnLoadMoreListener (library not served).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when loading more starts (pull up at the end released, or autoLoadMore()).
 */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
