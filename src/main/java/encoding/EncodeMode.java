/*
 * Modes passed to Encoder.encode; DEFAULT is the only one.
 */
package encoding;

public enum EncodeMode {
    DEFAULT
}
