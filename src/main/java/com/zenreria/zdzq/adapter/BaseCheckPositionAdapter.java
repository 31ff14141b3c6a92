/*
 * BaseQuickAdapter with one stored index that subclasses compare against in convert to mark a row.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list adapter that marks one row, the checked position.
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * 0, the first row, unless a subclass sets another value; any int is kept, even one past the
     * data.
     */
    protected int checkPosition;

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        // Redraws every row, so both the old and the new marked row update.
        notifyDataSetChanged();
    }

    public int getCheckPosition() {
        return checkPosition;
    }
}
