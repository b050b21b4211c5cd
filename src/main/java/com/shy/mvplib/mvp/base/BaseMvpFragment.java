/*
 * Ties presenters to the fragment's lifetime. onCreate builds one presenter for each annotated
 * field by reflection, attaches the fragment as its view and records it, and onDestroy detaches
 * them all and forgets them. In between, onCreateView inflates the subclass's layout and passes
 * the root to initView before returning it.
 */
package com.shy.mvplib.mvp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.shy.mvplib.mvp.inject.InjectPresenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates every field marked @InjectPresenter, attaches this fragment to it and detaches it on
 * destroy; inflates setContentView() and hands the view to initView.
 */
public abstract class BaseMvpFragment extends Fragment {
    /**
     * Every presenter injected in onCreate, kept so that onDestroy can detach each one.
     */
    private final List<BasePresenter> mPresenters = new ArrayList<>();

    protected abstract int setContentView();

    protected abstract void initView(View view);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only fields declared by the concrete subclass itself are scanned; annotated fields in
        // its superclasses are skipped.
        for (Field field : getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(InjectPresenter.class)) {
                try {
                    // Needs an accessible no-argument constructor on the field's declared type,
                    // and the cast to BaseView needs the fragment to implement it; a reflection
                    // failure stops creation with the field's name.
                    BasePresenter presenter = (BasePresenter) field.getType().getDeclaredConstructor().newInstance();
                    presenter.attach((BaseView) this);
                    field.setAccessible(true);
                    field.set(this, presenter);
                    mPresenters.add(presenter);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create presenter " + field.getName(), e);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setContentView(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        for (BasePresenter presenter : mPresenters) {
            presenter.detach();
        }
        // Cleared so that a second onDestroy would detach nothing again.
        mPresenters.clear();
        super.onDestroy();
    }
}
