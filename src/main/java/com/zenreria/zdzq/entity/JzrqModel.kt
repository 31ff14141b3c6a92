/*
 * LitePal-persisted entry holding a title, image URL, HTML content and type.
 */
package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

data class JzrqModel(
    var title: String,
    var img: String,
    var content: String,
    var type: String,
) : LitePalSupport()
