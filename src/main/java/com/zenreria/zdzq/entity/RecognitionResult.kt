/*
 * Plain holders for a recognition reply: a list of items, each with keyword, root and baike_info,
 * all of which may be null.
 */
package com.zenreria.zdzq.entity

class RecognitionResult {
    var result: List<RecognitionResultItem>? = null
}

class RecognitionResultItem {
    var keyword: String? = null
    var root: String? = null
    var baike_info: BaikeInfo? = null

    class BaikeInfo {
        var description: String? = null
    }
}
