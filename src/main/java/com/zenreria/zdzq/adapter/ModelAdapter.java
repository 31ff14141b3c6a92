/*
 * Shows Images entries as pictures loaded from their url by Glide, with an overlay on the one
 * checked row; e.g. after setCheckPosition(2), only the third row's v_item is visible.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.Images;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

public class ModelAdapter extends BaseCheckPositionAdapter<Images, BaseViewHolder> {
    public ModelAdapter() {
        // item_model must hold both iv_item and v_item, which convert reads.
        super(R.layout.item_model);
        // -1 matches no row, so no overlay is shown until a position is checked.
        checkPosition = -1;
    }


    @Override
    protected void convert(BaseViewHolder helper, Images item) {
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_item));
        // The index comes from looking the item up in the data. The v_item overlay shows only on
        // the checked row.
        helper.setVisible(R.id.v_item, getItemPosition(item) == checkPosition);
    }
}
