/*
 * Holds one task's weight, an int fixed at construction.
 */
package queue;

public final class QueuedTask {
    public final int weight;

    public QueuedTask(int weight) {
        this.weight = weight;
    }
}
