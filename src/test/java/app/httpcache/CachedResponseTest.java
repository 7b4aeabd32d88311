/*
 * Checks that a CachedResponse is valid only while both its own flag and its ResponseData's flag
 * are set. Its headers, raw headers, cache control and status come from the data's ResponseMeta. A
 * response without data reads as invalid, with nulls and status 0. Also checks that an
 * access-ordered LruCache keeps 16 entries and evicts the least recently used one.
 */
package app.httpcache;

import static org.junit.Assert.*;

import java.util.HashMap;
import org.junit.Test;

public class CachedResponseTest {
    @Test
    public void validityAndMetaFollowEntryAndData() {
        ResponseTypes.Headers h = new ResponseTypes.Headers(new HashMap<>()), raw = new ResponseTypes.Headers(new HashMap<>());
        ResponseTypes.CacheControl cc = new ResponseTypes.CacheControl("max-age=60");
        ResponseData data = new ResponseData(new ResponseTypes.ResponseMeta(200, h, raw, cc), new byte[]{1});
        CachedResponse r = new CachedResponse(new CacheKey("k"), "http://h/", 10, data, null);
        assertTrue(r.isValid());
        assertSame(h, r.getHeaders());
        assertSame(raw, r.getRawHeaders());
        assertSame(cc, r.getCacheControl());
        assertEquals(200, r.getStatusCode());
        // Clearing only the response's own flag is enough to make it invalid.
        r.valid = false;
        assertFalse(r.isValid());
        r.valid = true;
        // invalidate also clears the data's flag, so the response stays invalid even with its own
        // flag set again.
        r.invalidate();
        assertFalse(data.valid);
        assertFalse(r.isValid());

        // invalidate on a response without data must not throw.
        CachedResponse none = new CachedResponse(null, null, 0, null, null);
        none.invalidate();
        assertFalse(none.isValid());
        assertNull(none.getHeaders());
        assertNull(none.getRawHeaders());
        assertNull(none.getCacheControl());
        assertEquals(0, none.getStatusCode());
        assertFalse(CachedResponse.EMPTY.isValid());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void lruKeeps16DroppingLeastRecentlyUsed() {
        LruCache c = new LruCache(4, 0.75f, true);
        for (int i = 0; i < 16; i++) c.put(i, i);
        c.get(0);
        c.put(16, 16);
        // Seventeen puts leave 16 entries; reading key 0 made it the most recent, so key 1, the
        // oldest untouched entry, was the one evicted.
        assertEquals(16, c.size());
        assertTrue(c.containsKey(0));
        assertFalse(c.containsKey(1));
    }
}
