package com.zl.patterntext.presenter;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.shy.mvplib.mvp.base.BasePresenter;
import com.shy.mvplib.mvp.base.BaseView;
import com.zl.lib_base.utils.SpUtils;
import com.zl.patterntext.utils.LoadingDialog;
import com.zl.patterntext.utils.RequestFailUtils;

import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import cz.msebera.android.httpclient.Header;

/**
 * Asks the app's server, at the address of the "patterntext.server" setting, with the stored
 * token. A 2xx body goes to the success callback; anything else to RequestFailUtils and the
 * view's onFail. A dialog given is dismissed when the answer is in.
 */
public abstract class ServerPresenter<V extends BaseView> extends BasePresenter<V> {

    /**
     * The handler delivers to the looper of the thread that creates it, so call this from the main
     * thread; the dialog and view are touched in those callbacks.
     */
    protected void get(Context context, String path, LoadingDialog dialog, Consumer<String> success) {
        AsyncHttpClient client = new AsyncHttpClient();
        // The header is always sent, holding an empty token when none is stored.
        client.addHeader("token", (String) SpUtils.getInstance().get("token", ""));
        client.get(System.getProperty("patterntext.server", "https://YOUR_SERVER_HOST/") + path, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Drops the answer once the view has detached.
                if (getView() != null) {
                    success.accept(new String(responseBody, StandardCharsets.UTF_8));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // With no body, as on a network error, the error's own text is used.
                String msg = responseBody != null ? new String(responseBody, StandardCharsets.UTF_8) : String.valueOf(error);
                // Runs even after detach; only the view's onFail is skipped.
                RequestFailUtils.getInstance().OnFail(context, statusCode, msg);
                if (getView() != null) {
                    getView().onFail(statusCode, msg);
                }
            }

            @Override
            public void onFinish() {
                // onFinish follows both success and failure, so the dialog closes either way.
                if (dialog != null && dialog.isShow()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
