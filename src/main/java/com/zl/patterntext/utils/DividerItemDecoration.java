/*
 * Adds a fixed gap under every item by setting only the bottom offset; the other sides of outRect
 * are not touched.
 */
package com.zl.patterntext.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space pixels below each row.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    /**
     * The gap is in pixels; Tool.dip2px can convert a dp value first.
     */
    public DividerItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
