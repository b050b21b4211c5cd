/*
 * Shows one category name per row and marks the row's TextView as selected when the category is,
 * so that its selected-state look follows the category's flag.
 */
package com.zl.patterntext.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zl.patterntext.R;
import com.zl.patterntext.bean.TxtStyle;
import com.zl.shyhttp.commonAdapter.CommonAdapter;

import java.util.List;

/**
 * The category names; the selected one stands out by colour.
 */
public class LeftListAdapter extends CommonAdapter<TxtStyle> {

    public LeftListAdapter(List<TxtStyle> datas, Context context, int layoutId) {
        super(datas, context, layoutId);
    }

    @Override
    protected void convert(View itemView, TxtStyle item) {
        TextView textView = itemView.findViewById(R.id.spinner_tv);
        textView.setText(item.getKey());
        // Set on every bind, because a recycled row would otherwise keep the state of the last
        // category it showed.
        textView.setSelected(item.isSelect());
    }
}
