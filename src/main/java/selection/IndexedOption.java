/*
 * Holds an option's order as an int set at construction.
 */
package selection;

public final class IndexedOption {
    public final int order;

    public IndexedOption(int order) {
        this.order = order;
    }
}
