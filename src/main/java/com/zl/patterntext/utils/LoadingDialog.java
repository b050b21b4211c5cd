/*
 * Shows a centered, cancelable loading dialog holding an animated indicator inflated from the
 * loading_dialog layout. The view and the dialog are built once in the constructor, and the same
 * pair is reused for each show and dismiss.
 */
package com.zl.patterntext.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.shy.mvplib.dialog.AlertDialog;
import com.wang.avi.AVLoadingIndicatorView;
import com.zl.lib_base.utils.Tool;
import com.zl.patterntext.R;

public class LoadingDialog {
    private AVLoadingIndicatorView mAvi;
    /**
     * Package-private, so classes in this package can reach the dialog directly.
     */
    AlertDialog mDialog;
    private RelativeLayout mLoadingParent;
    private Context mContext;

    public LoadingDialog(Context context) {
        this.mContext = context;
        // Inflated with no parent, so the view's final size comes from the dialog's width and
        // height set in initDialog.
        mLoadingParent = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.loading_dialog, null, false);
        mAvi = mLoadingParent.findViewById(R.id.loading_dialog);
        initDialog();
    }

    private void initDialog() {
        // Width 130 and height 80 in dp, each converted by Tool.dip2px for the device.
        mDialog = new AlertDialog.Builder(mContext)
                .fromCenter()
                .setView(mLoadingParent)
                .setWithAndHeight(Tool.dip2px(mContext, 130), Tool.dip2px(mContext, 80))
                .setCancelable(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Dismissing by cancel or back press also runs this class's dismiss.
                        LoadingDialog.this.dismiss();
                    }
                }).create();
    }

    public void show() {
        mDialog.show();
        // The indicator is shown on each show; dismiss only closes the dialog and does not touch
        // the indicator.
        mAvi.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShow(){
        return mDialog.isShowing();
    }
}
