// Stand-in for SmartRefreshLayout's OnRefreshListener (library not served).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when a refresh starts (pull down released, or autoRefresh()).
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
