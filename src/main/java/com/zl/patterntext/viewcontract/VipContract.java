/*
 * Callbacks for the user-info and VIP-price requests, each receiving the raw response text.
 */
package com.zl.patterntext.viewcontract;

import com.shy.mvplib.mvp.base.BaseView;

public interface VipContract {
    interface IVipView extends BaseView {
        void getUserInfoSuccess(String result);

        void getVipPriceSuccess(String result);
    }
}
