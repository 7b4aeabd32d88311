package app.httpcache;

/**
 * A response's meta and body; valid until the flag is cleared under this object's monitor.
 */
public final class ResponseData {
    public final ResponseTypes.ResponseMeta meta;
    public final byte[] body;
    public boolean valid = true;

    public ResponseData(ResponseTypes.ResponseMeta meta, byte[] body) {
        this.meta = meta;
        this.body = body;
    }

    public ResponseTypes.ResponseMeta getMeta() {
        return meta;
    }

    public byte[] getBody() {
        return body;
    }

    public synchronized boolean isValid() {
        return valid;
    }
}
