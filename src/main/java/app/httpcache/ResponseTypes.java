/*
 * Plain value holders that describe a response: ResponseMeta groups the status, the parsed and raw
 * headers, and the Cache-Control text. The holders only store what they are given. Headers keeps a
 * reference to the caller's map, so later changes to that map show through.
 */
package app.httpcache;

import java.util.List;
import java.util.Map;

public final class ResponseTypes {
    /** Status and headers of a response. */
    public static final class ResponseMeta {
        public final int statusCode;
        public final Headers headers;
        public final Headers rawHeaders;
        public final CacheControl cacheControl;

        public ResponseMeta(int statusCode, Headers headers, Headers rawHeaders, CacheControl cacheControl) {
            this.statusCode = statusCode;
            this.headers = headers;
            this.rawHeaders = rawHeaders;
            this.cacheControl = cacheControl;
        }
    }

    /** Header names mapped to their values. */
    public static final class Headers {
        /**
         * Each name maps to a list because a header can appear more than once.
         */
        public final Map<String, List<String>> values;

        public Headers(Map<String, List<String>> values) {
            this.values = values;
        }
    }

    /** The text of a Cache-Control header. */
    public static final class CacheControl {
        public final String value;

        public CacheControl(String value) {
            this.value = value;
        }
    }
}
