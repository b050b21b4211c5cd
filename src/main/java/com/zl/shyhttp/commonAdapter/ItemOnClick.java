/*
 * Receives a tapped row's adapter position together with that row's element from the list.
 */
package com.zl.shyhttp.commonAdapter;

public interface ItemOnClick<T> {
    void onItemClick(int position, T data);
}
