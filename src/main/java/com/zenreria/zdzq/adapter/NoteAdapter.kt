/*
 * Lists NoteEntity rows, putting each note's title and content into the two text views of
 * item_note; it keeps no state of its own.
 */
package com.zenreria.zdzq.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xapxg.qtzyiypu.zymkdxrwfm.R
import com.zenreria.zdzq.entity.NoteEntity

class NoteAdapter : BaseQuickAdapter<NoteEntity, BaseViewHolder>(R.layout.item_note) {

    override fun convert(holder: BaseViewHolder, item: NoteEntity) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.content)
    }
}
