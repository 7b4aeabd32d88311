package metadata;

import java.util.Map;

/**
 * Metadata as built by ProfileAdapter.buildMetadata: its headers and its trailers.
 */
public final class HeaderBlock {
    public Map headers;
    public TrailerBlock trailers;
}
