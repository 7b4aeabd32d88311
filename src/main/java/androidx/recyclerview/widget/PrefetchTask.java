package androidx.recyclerview.widget;

/**
 * A prefetch task, ordered by video.cache.SortComparator kind 2.
 */
public final class PrefetchTask {
    /**
     * Whether the task must run now.
     */
    public boolean immediate;
    /**
     * The view's scroll velocity; faster first.
     */
    public int viewVelocity;
    /**
     * Distance to the item to prefetch; nearer first.
     */
    public int distanceToItem;
    /**
     * The view to prefetch for; tasks without one sort last.
     */
    public Object view;
}
