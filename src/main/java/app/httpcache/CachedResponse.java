/*
 * Wraps a ResponseData as a cache entry, exposing its body and its metadata (headers, raw headers,
 * cache control, status code) with null fallbacks when no data is present. The meta reference is
 * fetched once at construction, while validity is read live from the data object, which
 * invalidate() clears under that object's monitor.
 */
package app.httpcache;

import java.util.List;

public final class CachedResponse extends AbstractCacheEntry {
    /**
     * With no key, URL or data, this entry reports status 0, null headers and body, and isValid()
     * false.
     */
    public static final CachedResponse EMPTY = new CachedResponse(null, null, -1, null, new ProtocolConstants.BufferConfig(8, null, null));
    public final ResponseData data;
    public final ResponseTypes.ResponseMeta meta;
    public final ProtocolConstants.BufferConfig options;

    public CachedResponse(CacheKey key, String url, int maxResponseSize, ResponseData responseData, ProtocolConstants.BufferConfig options) {
        super(key, url, maxResponseSize);
        this.data = responseData;
        // The meta is read once here; every meta accessor uses this field rather than calling
        // getMeta() again.
        this.meta = responseData == null ? null : responseData.getMeta();
        this.options = options;
    }

    @Override
    public final List getCookies() {
        // Callers must not ask this entry for cookies; it throws instead of returning null or an
        // empty list.
        throw new UnsupportedOperationException();
    }

    @Override
    public final String[] getVaryHeaders() {
        return null;
    }

    @Override
    public final ResponseTypes.Headers getHeaders() {
        ResponseTypes.ResponseMeta responseMeta = this.meta;
        return responseMeta == null ? null : responseMeta.headers;
    }

    @Override
    public final String[] getSecondaryKeys() {
        return null;
    }

    @Override
    public final int getStatusCode() {
        ResponseTypes.ResponseMeta responseMeta = this.meta;
        if (responseMeta == null) {
            // Zero stands in for a status when no metadata exists, as with EMPTY.
            return 0;
        }
        return responseMeta.statusCode;
    }

    @Override
    public final boolean isValid() {
        // The entry is valid only if the base check passes and the data is non-null and still
        // valid.
        if (super.isValid()) {
            ResponseData responseData = this.data;
            if (responseData != null) {
                return responseData.isValid();
            }
        }
        return false;
    }

    @Override
    public final byte[] getBody() {
        ResponseData responseData = this.data;
        return responseData == null ? null : responseData.getBody();
    }

    @Override
    public final ResponseTypes.Headers getRawHeaders() {
        ResponseTypes.ResponseMeta responseMeta = this.meta;
        return responseMeta == null ? null : responseMeta.rawHeaders;
    }

    @Override
    public final ResponseTypes.CacheControl getCacheControl() {
        ResponseTypes.ResponseMeta responseMeta = this.meta;
        return responseMeta == null ? null : responseMeta.cacheControl;
    }

    @Override
    public final void invalidate() {
        ResponseData responseData = this.data;
        if (responseData != null) {
            // Locking on the data instance orders this write with other code synchronizing on the
            // same object.
            synchronized (responseData) {
                responseData.valid = false;
            }
        }
    }
}
