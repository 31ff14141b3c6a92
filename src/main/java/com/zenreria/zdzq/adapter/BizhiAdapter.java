/*
 * Lists Images entries in item_bz rows, loading each entry's URL into the row's bg ImageView
 * through Glide.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.Images;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

public class BizhiAdapter extends BaseQuickAdapter<Images, BaseViewHolder> {
    public BizhiAdapter() {
        super(R.layout.item_bz);
    }

    @Override
    protected void convert(BaseViewHolder helper, Images item) {
        // Each bind starts a new Glide load into the recycled view, which replaces any earlier
        // request on it.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.bg));

    }
}
