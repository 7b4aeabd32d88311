package metadata;

/**
 * The trailers of a HeaderBlock; ProfileAdapter.buildMetadata always gives an empty one.
 */
public final class TrailerBlock {
}
