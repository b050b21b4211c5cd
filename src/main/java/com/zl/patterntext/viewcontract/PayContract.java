/*
 * The view side of the pay request, which receives the response body as text.
 */
package com.zl.patterntext.viewcontract;

import com.shy.mvplib.mvp.base.BaseView;

public interface PayContract {
    interface IPayView extends BaseView {
        void getPayInfoSuccess(String result);
    }
}
