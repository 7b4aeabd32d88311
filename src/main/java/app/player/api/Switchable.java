/*
 * Single method for switching an enabled flag.
 */
package app.player.api;

public interface Switchable {
    void setEnabled(boolean enabled);
}
