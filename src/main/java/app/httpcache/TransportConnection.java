/*
 * Adds no members; behaves exactly as its parent TransportSocket.
 */
package app.httpcache;

public class TransportConnection extends TransportSocket {
}
