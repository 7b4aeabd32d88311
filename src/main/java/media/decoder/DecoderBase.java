/*
 * Declares an empty abstract class with no members of its own.
 */
package media.decoder;

public abstract class DecoderBase {
}
