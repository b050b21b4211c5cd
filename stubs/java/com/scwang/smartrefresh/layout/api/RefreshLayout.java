// Stand-in for SmartRefreshLayout 1.x (not served by any registry): the members this app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
