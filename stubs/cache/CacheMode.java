/* Stand-in for the HTTP cache library's modes that network.cache.CacheInterceptor reads. */
package cache;

public enum CacheMode {
    ONLY_NETWORK, ONLY_CACHE, READ_CACHE_FAILED_REQUEST_NETWORK, REQUEST_NETWORK_FAILED_READ_CACHE
}
