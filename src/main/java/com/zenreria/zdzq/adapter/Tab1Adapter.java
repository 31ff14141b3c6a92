/*
 * Shows up to six JzrqModel rows whose type is 起源, each with its title in tv1 and its img loaded
 * by Glide into iv1.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.JzrqModel;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

import org.litepal.LitePal;

public class Tab1Adapter extends BaseCheckPositionAdapter<JzrqModel, BaseViewHolder> {
    public Tab1Adapter() {
        // The query runs once, when the adapter is constructed, so rows added to the database
        // later are not shown unless new data is supplied.
        super(R.layout.item_tab1type, LitePal.where("type = ?", "起源").limit(6).find(JzrqModel.class));
    }

    @Override
    protected void convert(BaseViewHolder helper, JzrqModel item) {
        helper.setText(R.id.tv1, item.getTitle());
        Glide.with(getContext()).load(item.getImg()).into((ImageView) helper.getView(R.id.iv1));
    }
}
