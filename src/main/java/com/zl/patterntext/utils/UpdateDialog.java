/*
 * Custom RelativeLayout that inflates update_dialog into itself and colors fixed character ranges
 * of the R.string.fuwu text shown in version_tv.
 */
package com.zl.patterntext.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zl.patterntext.R;

public class UpdateDialog extends RelativeLayout {


    LinearLayout mContainer;


    public UpdateDialog(Context context) {
        this(context, null);
    }

    public UpdateDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here. The layout is inflated into this view before initView,
     * so findViewById can find version_tv.
     */
    public UpdateDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.update_dialog, this);
        initView();

    }

    private void initView() {
        TextView versionTv = findViewById(R.id.version_tv);
        String word = getResources().getString(R.string.fuwu);
        SpannableStringBuilder builder = new SpannableStringBuilder(word);
        int length = word.length();
        // The spans cover [0,16), [16,38), [38,39), [39,55) and [55,length), switching between
        // #363636 and blue. The string must be at least 55 characters long, or setSpan throws
        // IndexOutOfBoundsException. The exclusive flags keep text inserted at a range edge out of
        // that color.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#363636")), 0,16 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.BLUE), 16, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#363636")), 38, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.BLUE), 39, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#363636")), 55, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        versionTv.setText(builder);
    }


    public void setDateInfo(String info) {
        info.split(",");

    }

    private int dip2px(int i) {
        // With density 2.0, 10 dp gives 20 px, cut to an int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, getResources().getDisplayMetrics());
    }

}
