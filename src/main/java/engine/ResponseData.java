package engine;

import app.httpcache.ProtocolConstants;

/**
 * Time spent waiting on a player's response; owner's target is the PlayerInternal that is marked
 * timed out after five minutes.
 */
public final class ResponseData {
    public final ProtocolConstants.Reference owner;
    public long elapsedMs;

    public ResponseData(ProtocolConstants.Reference owner) {
        this.owner = owner;
    }
}
