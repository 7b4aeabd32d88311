/*
 * Declares an empty marker interface with no methods.
 */
package media.decoder;

public interface DecoderTag {
}
