package com.zl.patterntext.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zl.patterntext.R;
import com.zl.patterntext.bean.DownLoadInfo;
import com.zl.patterntext.utils.GlideApp;
import com.zl.shyhttp.commonAdapter.CommonAdapter;

import java.util.List;

/**
 * Loads each image through Glide's typed API; a selected image is framed in the selected colour.
 */
public class ImageAdapter extends CommonAdapter<DownLoadInfo> {

    public ImageAdapter(List<DownLoadInfo> datas, Context context, int layoutId) {
        super(datas, context, layoutId);
    }

    @Override
    protected void convert(View itemView, DownLoadInfo item) {
        // Set on every bind, because recycled rows would otherwise keep the frame of an earlier
        // item.
        itemView.setSelected(item.isSelect());
        // into() on a recycled ImageView cancels its earlier load, so a row never shows another
        // item's image.
        GlideApp.with(mContext).load(item.getUrl()).into((ImageView) itemView.findViewById(R.id.watermark_iv));
    }
}
