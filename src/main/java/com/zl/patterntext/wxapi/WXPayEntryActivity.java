/*
 * Receives WeChat's callback intent, hands it to the SDK, and closes as soon as a request or
 * response has been handled. Only a pay response with the OK error code posts a PaySuccessMessage
 * on the default EventBus; cancelled or failed payments close without a post.
 */
package com.zl.patterntext.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zl.patterntext.bean.PaySuccessMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat delivers the answer to a PayReq here; a successful payment is posted as
 * PaySuccessMessage so the open lists redraw.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent returns false when the SDK does not recognise the intent, and nothing else
        // would close the screen in that case.
        if (!mApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Kept so that getIntent() returns the latest delivery when the running activity is
        // reused.
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Both checks are needed: a response of another type with the OK code is not a payment.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new PaySuccessMessage());
        }
        finish();
    }
}
