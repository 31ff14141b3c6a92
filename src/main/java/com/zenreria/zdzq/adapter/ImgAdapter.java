/*
 * Renders Images entries in item_bz rows by handing each item's URL to Glide for the bg ImageView,
 * the same way BizhiAdapter does; MoreimgActivity uses it for its grid.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.Images;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

public class ImgAdapter extends BaseQuickAdapter<Images, BaseViewHolder> {
    public ImgAdapter() {
        super(R.layout.item_bz);
    }

    @Override
    protected void convert(BaseViewHolder helper, Images item) {
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.bg));
    }
}
