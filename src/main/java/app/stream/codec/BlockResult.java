package app.stream.codec;

/**
 * What BlockEngine.processRecord gives for one record.
 */
public interface BlockResult {
}
