/*
 * Lets a subclass draw one row from one list element without writing its own ViewHolder. Every row
 * inflates the same layout, the bare holder only carries the view, and convert fills that view on
 * each bind. The list is used by reference, so changes to it show after the caller notifies the
 * adapter.
 */
package com.zl.shyhttp.commonAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list, one layout per row; a tap on a row reaches the ItemOnClick
 * with the row's position and data.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final List<T> mDatas;
    protected final Context mContext;
    private final int mLayoutId;
    /**
     * May stay null or be set at any time, since the click handler reads it only when a tap
     * happens.
     */
    private ItemOnClick<T> mItemOnClick;

    public CommonAdapter(List<T> datas, Context context, int layoutId) {
        mDatas = datas;
        mContext = context;
        mLayoutId = layoutId;
    }

    public void setmItemOnClick(ItemOnClick<T> itemOnClick) {
        mItemOnClick = itemOnClick;
    }

    protected abstract void convert(View itemView, T item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        convert(holder.itemView, mDatas.get(position));
        // A new listener is set on every bind and reads the holder's position at tap time, so a
        // row that has moved reports where it is now, and one being removed reports nothing.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (mItemOnClick != null && pos != RecyclerView.NO_POSITION) {
                mItemOnClick.onItemClick(pos, mDatas.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
