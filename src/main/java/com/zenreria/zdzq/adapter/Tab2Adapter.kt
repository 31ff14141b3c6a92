/*
 * Shows each list item as a drawable in the img view of an item_tab2 row.
 */
package com.zenreria.zdzq.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xapxg.qtzyiypu.zymkdxrwfm.R

class Tab2Adapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_tab2) {

    public override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be Numbers holding drawable resource ids; any other type fails this cast.
        val imageRes = (item as Number).toInt()
        setImageRes(holder, imageRes)
    }

    protected fun setImageRes(holder: BaseViewHolder, imageRes: Int) {
        holder.setImageResource(R.id.img, imageRes)
    }
}
