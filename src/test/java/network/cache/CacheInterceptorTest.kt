/*
 * Runs each request through a new OkHttp client whose only interceptor is CacheInterceptor,
 * against a MockWebServer, and checks for each CacheMode which body comes back and whether the
 * server was asked. Clients are never reused, so an earlier body can only come back through the
 * cache store, and each test keeps its own key.
 */
package network.cache

import cache.CacheMode
import cache.CacheStrategy
import exception.CacheReadFailedException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

class CacheInterceptorTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server.
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun call(mode: CacheMode, key: String, ttl: Long = -1): String {
        val client = OkHttpClient.Builder().addInterceptor(CacheInterceptor(CacheStrategy(mode, key, ttl))).build()
        return client.newCall(Request.Builder().url(server.url("/")).build()).execute().body!!.string()
    }

    @Test
    fun onlyNetworkAlwaysAsksAndStoresNothing() {
        server.enqueue(MockResponse().setBody("a"))
        server.enqueue(MockResponse().setBody("b"))
        assertEquals("a", call(CacheMode.ONLY_NETWORK, "net"))
        assertEquals("b", call(CacheMode.ONLY_NETWORK, "net"))
        // A cache-only read of the same key must fail, showing that ONLY_NETWORK stored nothing.
        try {
            call(CacheMode.ONLY_CACHE, "net")
            throw AssertionError("stored")
        } catch (e: CacheReadFailedException) {
        }
    }

    @Test
    fun readCacheFirstServesStoredCopyUntilExpired() {
        server.enqueue(MockResponse().setBody("a"))
        server.enqueue(MockResponse().setBody("b"))
        // Call one fetches a (request 1) and stores it; the 60 s read and the cache-only read are
        // both served from that copy, so the count stays 1.
        assertEquals("a", call(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK, "first"))
        assertEquals("a", call(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK, "first", 60_000))
        assertEquals("a", call(CacheMode.ONLY_CACHE, "first"))
        assertEquals(1, server.requestCount)
        // Expiry follows the reading call's ttl: after 20 ms the entry is older than 5 ms, so the
        // queued b is fetched.
        Thread.sleep(20)
        assertEquals("b", call(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK, "first", 5))
        assertEquals(2, server.requestCount)
    }

    @Test(expected = CacheReadFailedException::class)
    fun onlyCacheWithNothingStoredFails() {
        call(CacheMode.ONLY_CACHE, "empty")
    }

    @Test
    fun networkFailureFallsBackToCacheOnlyInThatMode() {
        server.enqueue(MockResponse().setBody("a"))
        assertEquals("a", call(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE, "fallback"))
        // With the server down, only the copy stored by the first call can answer.
        server.shutdown()
        assertEquals("a", call(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE, "fallback"))
        try {
            call(CacheMode.ONLY_NETWORK, "fallback")
            throw AssertionError("served")
        } catch (e: IOException) {
        }
    }
}
