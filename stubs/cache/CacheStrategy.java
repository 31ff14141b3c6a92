/* Stand-in for the HTTP cache library's strategy: mode, key and how long (ms, -1 for ever) an entry stays valid. */
package cache;

public class CacheStrategy {
    private final CacheMode cacheMode;
    private final String cacheKey;
    private final long cacheValidTime;

    public CacheStrategy(CacheMode cacheMode, String cacheKey, long cacheValidTime) {
        this.cacheMode = cacheMode;
        this.cacheKey = cacheKey;
        this.cacheValidTime = cacheValidTime;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public long getCacheValidTime() {
        return cacheValidTime;
    }
}
