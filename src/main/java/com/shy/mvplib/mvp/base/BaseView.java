package com.shy.mvplib.mvp.base;

/**
 * What every view of a presenter answers: a failed request with its code and message.
 */
public interface BaseView {
    /**
     * ServerPresenter passes the HTTP status and the body or error text.
     */
    void onFail(int code, String msg);
}
