/*
 * Collects a dialog's content, texts, click listeners, size, gravity and cancel behaviour in a
 * Builder, and create() applies them all in one pass to a new dialog with no title. Texts and
 * listeners are kept by view id and bound only when create() runs, so each id must name a view
 * inside the chosen content. A view given through setView(View) wins over a layout id, and
 * setView(int) clears any earlier view.
 */
package com.shy.mvplib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/**
 * A dialog built from a layout or a view, with texts and click listeners set by view id, placed
 * in the centre or at the bottom of the screen.
 */
public class AlertDialog extends Dialog {

    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private View mView;
        private int mLayoutId;
        /**
         * Keyed by view id, so setting the same id again replaces the earlier text; mListeners
         * works the same way.
         */
        private final SparseArray<CharSequence> mTexts = new SparseArray<>();
        private final SparseArray<View.OnClickListener> mListeners = new SparseArray<>();
        /**
         * Width and height start as wrap content and are handed to the window as its layout size
         * in create().
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mGravity = Gravity.CENTER;
        /**
         * Read only in create(); fromCenter() leaves this flag as it was.
         */
        private boolean mAnimation;
        private boolean mCancelable = true;
        private DialogInterface.OnDismissListener mOnDismissListener;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Only the width becomes match parent; the height keeps its current value.
         */
        public Builder fullWith() {
            mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        public Builder fromBottom(boolean isAnimation) {
            mGravity = Gravity.BOTTOM;
            mAnimation = isAnimation;
            return this;
        }

        public Builder fromCenter() {
            mGravity = Gravity.CENTER;
            return this;
        }

        public Builder setView(int layoutId) {
            mLayoutId = layoutId;
            // Cleared so that create() inflates this layout instead of a view set earlier.
            mView = null;
            return this;
        }

        /**
         * A view given here is used as it is, and the layout id is ignored until a later
         * setView(int) clears it.
         */
        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setText(int viewId, CharSequence text) {
            mTexts.put(viewId, text);
            return this;
        }

        public Builder setListener(int viewId, View.OnClickListener listener) {
            mListeners.put(viewId, listener);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setWithAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            mOnDismissListener = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Inflated without a parent, so the layout root's own layout params are not applied;
            // the window size set below decides the size.
            View view = mView != null ? mView : LayoutInflater.from(mContext).inflate(mLayoutId, null);
            // The lookup and the TextView cast happen here, not in setText, so an id that is
            // missing from the content or is not a TextView fails only at create().
            for (int i = 0; i < mTexts.size(); i++) {
                ((TextView) view.findViewById(mTexts.keyAt(i))).setText(mTexts.valueAt(i));
            }
            for (int i = 0; i < mListeners.size(); i++) {
                view.findViewById(mListeners.keyAt(i)).setOnClickListener(mListeners.valueAt(i));
            }
            // requestWindowFeature above has to run before setContentView, which is why the title
            // is removed first.
            dialog.setContentView(view);
            dialog.setCancelable(mCancelable);
            // A null listener, the default, leaves the dialog with no dismiss listener.
            dialog.setOnDismissListener(mOnDismissListener);
            Window window = dialog.getWindow();
            window.setGravity(mGravity);
            // Example: after fullWith() and fromBottom(true), the window spans the full width,
            // wraps its content in height, sits at the bottom and uses the input method's slide
            // animation.
            window.setLayout(mWidth, mHeight);
            if (mAnimation) {
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
            }
            return dialog;
        }
    }
}
