// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a downward pull, begun while
// the content is at its top, shows the header and calls onRefresh; finishRefresh() hides it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final int mTouchSlop;
    private View mHeader;
    private OnRefreshListener mListener;
    private float mDownY;
    private boolean mRefreshing;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Takes any View here; the library's setRefreshHeader takes a RefreshHeader.
     */
    public RefreshLayout setRefreshHeader(View header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        header.setVisibility(GONE);
        addView(header, 0);
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        if (mHeader != null) {
            mHeader.setVisibility(GONE);
        }
        return this;
    }

    private boolean pulledDown(MotionEvent event, float distance) {
        View content = getChildAt(getChildCount() - 1);
        return event.getY() - mDownY > distance && (content == null || !content.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pulledDown(event, mTouchSlop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !mRefreshing
                && pulledDown(event, 3 * mTouchSlop)) {
            mRefreshing = true;
            if (mHeader != null) {
                mHeader.setVisibility(VISIBLE);
            }
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        }
        return true;
    }
}
