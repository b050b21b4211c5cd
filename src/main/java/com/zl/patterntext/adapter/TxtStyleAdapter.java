/*
 * Lists plain strings, one per row, each set as the text of the row's textstyle_tv view; no other
 * state is bound.
 */
package com.zl.patterntext.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zl.patterntext.R;
import com.zl.shyhttp.commonAdapter.CommonAdapter;

import java.util.List;

/**
 * The entries of the selected category.
 */
public class TxtStyleAdapter extends CommonAdapter<String> {

    public TxtStyleAdapter(List<String> datas, Context context, int layoutId) {
        super(datas, context, layoutId);
    }

    @Override
    protected void convert(View itemView, String item) {
        ((TextView) itemView.findViewById(R.id.textstyle_tv)).setText(item);
    }
}
