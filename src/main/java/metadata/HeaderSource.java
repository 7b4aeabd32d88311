package metadata;

import java.util.Map;

/**
 * Gives the headers ProfileAdapter.buildMetadata puts in a HeaderBlock.
 */
public interface HeaderSource {
    Map headers();
}
