package widget;

/**
 * Marks a view that a player renders into.
 */
public interface Renderable {
}
