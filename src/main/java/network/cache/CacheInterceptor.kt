/*
 * OkHttp interceptor that reads or stores responses according to one CacheStrategy's mode.
 * ONLY_CACHE and READ_CACHE_FAILED_REQUEST_NETWORK try the cache first, and ONLY_CACHE throws on a
 * miss. Otherwise the network response is stored unless the mode is ONLY_NETWORK. When the call
 * throws, REQUEST_NETWORK_FAILED_READ_CACHE falls back to a valid cached copy.
 */
package network.cache

import cache.CacheMode
import cache.CacheStrategy
import compat.HttpCompat
import exception.CacheReadFailedException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import provider.CacheProvider

class CacheInterceptor(
    private val cacheStrategy: CacheStrategy
) : Interceptor {


    /**
     * Fetched from CacheProvider on first use, not at construction.
     */
    private val cache by lazy {
        CacheProvider.getCache()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // 先尝试从缓存读取
        val cachedResponse = getCachedResponse(request)
        // 缓存命中时直接返回
        if (cachedResponse != null) {
            return cachedResponse
        }

        return try {
            // 执行网络请求
            val networkResponse = chain.proceed(request)
            // 非仅网络模式下缓存结果
            if (!hasStrategy(CacheMode.ONLY_NETWORK)) {
                // The response returned here is whatever cache.put hands back, keyed by the
                // strategy's cacheKey.
                cache.put(networkResponse, cacheStrategy.cacheKey)
            } else {
                networkResponse
            }
        } catch (e: Throwable) {
            // 网络错误时尝试读缓存
            val fallbackCache = if (hasStrategy(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE)) {
                // Any Throwable from the network reaches this fallback; if it finds nothing, the
                // original error is rethrown.
                readCache(request, cacheStrategy.cacheValidTime)
            } else {
                null
            }
            // 有缓存则返回
            return fallbackCache ?: run {
                throw e
            }
        }
    }

    private fun getCachedResponse(request: Request): Response? {
        // 仅当策略包含缓存相关选项时才读取缓存
        val useCache = hasStrategy(
            CacheMode.ONLY_CACHE,
            CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK
        )

        return if (useCache) {
            readCache(request, cacheStrategy.cacheValidTime)
                ?: run {
                    // 仅缓存模式且无命中时抛出异常
                    if (hasStrategy(CacheMode.ONLY_CACHE)) {
                        throw CacheReadFailedException("Cache read failed")
                    }
                    null
                }
        } else null
    }

    /**
     * 读取缓存并验证有效期
     * @param ttl 缓存有效期（毫秒），-1表示永久有效
     */
    private fun readCache(request: Request, ttl: Long): Response? {
        return cache.get(request, cacheStrategy.cacheKey)?.let { cachedResponse ->
            // 检查缓存是否过期
            val cacheTime = HttpCompat.receivedResponseAtMillis(cachedResponse)
            // With a ttl of 60000 and a copy received 90000 ms ago, the check 90000 <= 60000
            // fails, so the stale copy is closed and treated as a miss.
            if (ttl == -1L || System.currentTimeMillis() - cacheTime <= ttl) {
                cachedResponse
            } else {
                cachedResponse.close()
                null
            }
        }
    }

    /**
     * True when the strategy's single mode equals any of the given modes.
     */
    private fun hasStrategy(vararg strategies: CacheMode): Boolean {
        val currentStrategy = cacheStrategy.cacheMode
        return strategies.any { it == currentStrategy }
    }

}
