/*
 * Empty marker interface: implementers gain only this type.
 */
package app.coroutine.state;

public interface Marker {
}
