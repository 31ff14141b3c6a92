/*
 * A LitePal-stored title and content with a Long ztSysId, empty or zero by default.
 */
package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

class ZhutiContent : LitePalSupport() {
    var content: String = ""
    var ztSysId: Long = 0
    var title: String = ""
}
