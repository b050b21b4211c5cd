/*
 * Draws each row's text in a typeface loaded from the asset path that the row carries.
 */
package com.zl.patterntext.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.zl.patterntext.R;
import com.zl.patterntext.bean.TextViewStyle;
import com.zl.shyhttp.commonAdapter.CommonAdapter;

import java.util.List;

/**
 * Shows each row's text in the font asset the row names.
 */
public class TextAdapter extends CommonAdapter<TextViewStyle> {

    public TextAdapter(List<TextViewStyle> datas, Context context, int layoutId) {
        super(datas, context, layoutId);
    }

    @Override
    protected void convert(View itemView, TextViewStyle item) {
        TextView textView = itemView.findViewById(R.id.textstyle_tv);
        // A new Typeface is read from the assets on every bind; getStyle() must be a path inside
        // the assets, or createFromAsset throws.
        textView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), item.getStyle()));
        textView.setText(item.getTxt());
    }
}
