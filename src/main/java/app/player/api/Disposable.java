/*
 * Declares a single dispose method for its implementers.
 */
package app.player.api;

public interface Disposable {
    void dispose();
}
