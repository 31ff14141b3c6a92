/*
 * A LitePal-stored record of three text fields, url, type and content, each empty by default.
 */
package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

class Images : LitePalSupport() {
    var url: String = ""
    var type: String = ""
    var content: String = ""
}
