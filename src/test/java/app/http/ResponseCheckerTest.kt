/*
 * Tests ResponseChecker.requireSuccessBody on responses built in memory with no network. A 200
 * returns its body unread, a 404 throws HttpException carrying code, method and error body, and a
 * missing body throws as well.
 */
package app.http

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class ResponseCheckerTest {
    /**
     * Every response answers a POST with message "msg" plus the code; a null body leaves the body
     * unset on the builder.
     */
    private fun response(code: Int, body: String?) = Response.Builder()
        .request(Request.Builder().url("http://localhost/x").post("".toRequestBody()).build())
        .protocol(Protocol.HTTP_1_1).code(code).message("msg$code")
        .apply { if (body != null) body(body.toResponseBody()) }.build()

    @Test
    fun successReturnsTheUnreadBody() {
        assertEquals("ok", ResponseChecker.requireSuccessBody(response(200, "ok")).string())
    }

    @Test
    fun failureCarriesCodeMethodAndErrorBody() {
        try {
            ResponseChecker.requireSuccessBody(response(404, "not here"))
            fail()
        } catch (e: HttpException) {
            // localizedMessage is only the code, while toString carries the method, the code and,
            // at its end, the error body.
            assertEquals("404", e.localizedMessage)
            assertTrue(e.toString().contains("Method=POST Code=404"))
            assertTrue(e.toString().endsWith("not here"))
        }
    }

    @Test
    fun missingBodyFails() {
        try {
            ResponseChecker.requireSuccessBody(response(200, null))
            fail()
        } catch (e: HttpException) {
            assertTrue(e.toString().endsWith("null"))
        }
    }
}
