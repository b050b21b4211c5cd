/*
 * Sends two independent requests, for user info and for the VIP price, each without a loading
 * dialog, and passes the raw response text of each to its own callback on the view.
 */
package com.zl.patterntext.presenter;

import android.content.Context;

import com.zl.patterntext.viewcontract.VipContract;

public class VipPresenter extends ServerPresenter<VipContract.IVipView> {

    public void getUserInfo(Context context) {
        get(context, "app/user/info", null, result -> getView().getUserInfoSuccess(result));
    }

    public void getVipPrice(Context context) {
        get(context, "app/vip/price", null, result -> getView().getVipPriceSuccess(result));
    }
}
