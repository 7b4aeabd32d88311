package androidx.viewpager.widget;

/**
 * A page, ordered by video.cache.SortComparator kind 3.
 */
public final class PageInfo {
    /**
     * The page's position.
     */
    public int position;
}
