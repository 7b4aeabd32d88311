/*
 * Base type for a cached HTTP response. Subclasses supply the status, headers, Cache-Control,
 * cookies, vary and secondary keys, and the body. This class holds the key, the url, the size
 * limit and the validity flag, which starts true and is read by isValid. How invalidation happens
 * is left to subclasses.
 */
package app.httpcache;

import java.util.List;

/**
 * A cached response stored under key for url. An entry is valid until valid is cleared.
 */
public abstract class AbstractCacheEntry {
    public final CacheKey key;
    public final String url;
    public final int maxResponseSize;
    public boolean valid = true;

    public AbstractCacheEntry(CacheKey key, String url, int maxResponseSize) {
        this.key = key;
        this.url = url;
        this.maxResponseSize = maxResponseSize;
    }

    public abstract List getCookies();

    public abstract String[] getVaryHeaders();

    public abstract ResponseTypes.Headers getHeaders();

    public abstract String[] getSecondaryKeys();

    public abstract int getStatusCode();

    public boolean isValid() {
        return valid;
    }

    public abstract byte[] getBody();

    public abstract ResponseTypes.Headers getRawHeaders();

    public abstract ResponseTypes.CacheControl getCacheControl();

    public abstract void invalidate();
}
