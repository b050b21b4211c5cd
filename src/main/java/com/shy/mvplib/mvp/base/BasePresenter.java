package com.shy.mvplib.mvp.base;

/**
 * Holds the view while it is attached; answers that arrive after detach find no view.
 */
public abstract class BasePresenter<V extends BaseView> {
    private V mView;

    public void attach(V view) {
        mView = view;
    }

    public void detach() {
        mView = null;
    }

    /**
     * Returns null before attach and after detach, so callers must check it.
     */
    public V getView() {
        return mView;
    }
}
