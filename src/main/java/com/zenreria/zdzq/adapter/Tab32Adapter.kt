/*
 * Binds each PintuImage into an item_tab32 row: Glide loads its URL, and the ic_success marker
 * shows only for items flagged successful.
 */
package com.zenreria.zdzq.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.entity.PintuImage
import com.xapxg.qtzyiypu.zymkdxrwfm.R

class Tab32Adapter :
    BaseQuickAdapter<PintuImage, BaseViewHolder>(R.layout.item_tab32) {


    override fun convert(holder: BaseViewHolder, item: PintuImage) {

        val img = holder.getView<ImageView>(R.id.img)
        Glide.with(context)
            .load(item.url)
            .into(img)

        val ic_success = holder.getView<ImageView>(R.id.ic_success)

        // Both branches set visibility so that a recycled holder never keeps the previous item's
        // marker; GONE also frees the marker's space.
        if (item.success) {
            ic_success.visibility = View.VISIBLE
        } else {
            ic_success.visibility = View.GONE
        }


    }

}
