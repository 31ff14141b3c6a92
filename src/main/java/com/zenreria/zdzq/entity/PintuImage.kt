/*
 * Serializable LitePal record of an image URL, a type and a success flag.
 */
package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport
import java.io.Serializable

class PintuImage(
    var id: Long,
    var url: String,
    var type: String,
    var success: Boolean = false
) : Serializable, LitePalSupport()
