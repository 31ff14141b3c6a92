/*
 * A LitePal-stored note with a Long id starting at 0, a title and content.
 */
package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

class NoteEntity : LitePalSupport() {
    var id: Long = 0
    var title: String = ""
    var content: String = ""
}
