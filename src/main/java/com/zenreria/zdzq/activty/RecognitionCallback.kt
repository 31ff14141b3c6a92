/*
 * Outcome of a recognition: the raw JSON text, or an error message.
 */
package com.zenreria.zdzq.activty

interface RecognitionCallback {
    fun onSuccess(result: String)

    fun onError(msg: String)
}
