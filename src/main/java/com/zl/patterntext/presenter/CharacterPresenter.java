package com.zl.patterntext.presenter;

import android.content.Context;

import com.zl.patterntext.utils.LoadingDialog;
import com.zl.patterntext.viewcontract.CharacterContract;

public class CharacterPresenter extends ServerPresenter<CharacterContract.ICharacterView> {

    /**
     * Fetches the categories at path; the first load shows the loading dialog until the answer.
     */
    public void getCharacter(Context context, String path, boolean firstLoad) {
        // Null means later loads show no dialog and there is nothing to dismiss.
        LoadingDialog dialog = null;
        if (firstLoad) {
            dialog = new LoadingDialog(context);
            // Shown before the request, so it covers the whole wait.
            dialog.show();
        }
        get(context, path, dialog, result -> getView().getCharacterSuccess(result));
    }
}
