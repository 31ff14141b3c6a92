/*
 * Binds each JzrqModel into an item_bird row: the title as-is, the HTML content reduced to at most
 * 30 plain characters, and the image URL loaded into iv1 by Glide.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.entity.JzrqModel
import com.xapxg.qtzyiypu.zymkdxrwfm.R
import org.jsoup.Jsoup

class MybirdAdapter :
    BaseQuickAdapter<JzrqModel, BaseViewHolder>(R.layout.item_bird) {


    override fun convert(holder: BaseViewHolder, item: JzrqModel) {
        holder.setText(R.id.tv1, item.title)
        holder.setText(R.id.tv2, htmlToText(item.content, 30))
        val img = holder.getView<ImageView>(R.id.iv1)
        Glide.with(context)
            .load(item.img)
            .into(img)
    }

    /**
     * Keeps only the parsed body text, so markup never shows. With maxLength 30, a 45-character
     * text becomes its first 30 characters. Any parse exception gives an empty string.
     */
    fun htmlToText(html: String, maxLength: Int): String {
        return try {
            val document = Jsoup.parse(html)

            val text = document.body()?.text() ?: ""

            if (text.length > maxLength) {
                text.take(maxLength)
            } else {
                text
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

}
