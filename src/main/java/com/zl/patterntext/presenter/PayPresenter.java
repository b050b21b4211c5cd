/*
 * Asks the server's WeChat pay path without a loading dialog and hands the raw response text to
 * the view's getPayInfoSuccess.
 */
package com.zl.patterntext.presenter;

import android.content.Context;

import com.zl.patterntext.viewcontract.PayContract;

public class PayPresenter extends ServerPresenter<PayContract.IPayView> {

    public void getPayInfo(Context context) {
        get(context, "app/pay/wx", null, result -> getView().getPayInfoSuccess(result));
    }
}
