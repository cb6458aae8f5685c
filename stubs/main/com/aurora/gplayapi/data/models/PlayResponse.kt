/*
 * Stand-in for gplayapi's PlayResponse (com.aurora.gplayapi): body and status of one Play request.
 */
package com.aurora.gplayapi.data.models

class PlayResponse(
    val responseBytes: ByteArray = ByteArray(0),
    val code: Int = 0
) {
    val isSuccessful: Boolean
        get() = code in 200..299
}
