/*
 * Adds no members; ensureOpen and close are TransportSocket's own.
 */
package app.httpcache;

public class TransportSession extends TransportSocket {
}
