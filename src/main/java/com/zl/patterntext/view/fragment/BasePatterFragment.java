/*
 * Base for the app's fragments, adding a clipboard copy helper that confirms with a toast and a
 * shortcut that starts an activity from its class.
 */
package com.zl.patterntext.view.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.shy.mvplib.BasActivity;
import com.shy.mvplib.mvp.base.BaseMvpFragment;

public abstract class BasePatterFragment extends BaseMvpFragment {

    /**
     * Replaces the primary clip with txt as plain text. It needs the fragment to be attached,
     * because getActivity() supplies the system service and the toast context.
     */
    public void copyTxt(String txt) {
        ClipboardManager myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("Label", txt);
        myClipboard.setPrimaryClip(myClip);
        Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
    }


    public void startActivity(Class<? extends BasActivity> cla) {
        Intent intent = new Intent(getActivity(), cla);
        startActivity(intent);
    }


}
