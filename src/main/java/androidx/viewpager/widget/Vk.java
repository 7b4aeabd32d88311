package androidx.viewpager.widget;

/**
 * A page, ordered by video.cache.SortComparator kind 3.
 */
public final class Vk {
    /**
     * The page's position.
     */
    public int HNuxXD;
}
