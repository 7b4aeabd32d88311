/*
 * Orders five kinds of objects through one comparator whose type field, fixed at construction,
 * picks the rule: files newest first, protocol versions earliest first, prefetch tasks by view,
 * immediacy, velocity and distance, pages by position, and anything else by its order field. Each
 * call casts both arguments to the type its rule expects, so passing objects of another type
 * throws ClassCastException.
 */
package video.cache;

import ordering.OrderedItem;

import tls.keyexchange.ProtocolVersion;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.type) {
            case 0:
                // Newest files first
                long lastModified = ((File) right).lastModified() - ((File) left).lastModified();
                // The long difference is reduced to -1 or 1 rather than cast to int, which could
                // overflow; left modified at 1000 ms and right at 3000 ms gives 2000, so 1 is
                // returned and the newer right file sorts first.
                if (lastModified != 0) {
                    return lastModified < 0 ? -1 : 1;
                }
                return 0;
            case 1:
                ProtocolVersion firstVersion = (ProtocolVersion) left;
                ProtocolVersion secondVersion = (ProtocolVersion) right;
                if (firstVersion.isEarlierThan(secondVersion)) {
                    return -1;
                }
                if (secondVersion.isEarlierThan(firstVersion)) {
                    return 1;
                }
                return 0;
            case 2:
                androidx.recyclerview.widget.PrefetchTask firstTask = (androidx.recyclerview.widget.PrefetchTask) left;
                androidx.recyclerview.widget.PrefetchTask secondTask = (androidx.recyclerview.widget.PrefetchTask) right;
                // An element whose view is non-null sorts before one whose view is null.
                if ((firstTask.view == null) != (secondTask.view == null)) {
                    if (firstTask.view == null) {
                        return 1;
                    }
                    return -1;
                } else if (firstTask.immediate == secondTask.immediate) {
                    int difference = secondTask.viewVelocity - firstTask.viewVelocity;
                    if (difference != 0) {
                        return difference;
                    }
                    difference = firstTask.distanceToItem - secondTask.distanceToItem;
                    if (difference != 0) {
                        return difference;
                    }
                    return 0;
                } else {
                    // When only one task is immediate, that task sorts first.
                    if (firstTask.immediate) {
                        return -1;
                    }
                    return 1;
                }
            case 3:
                androidx.viewpager.widget.PageInfo firstPage = (androidx.viewpager.widget.PageInfo) left;
                androidx.viewpager.widget.PageInfo secondPage = (androidx.viewpager.widget.PageInfo) right;
                // Ascending position. The subtraction orders correctly only while the difference
                // fits in an int.
                return firstPage.position - secondPage.position;
            // Any type other than 0 to 3 lands here and sorts ascending by order, using plain int
            // subtraction.
            default:
                OrderedItem firstItem = (OrderedItem) left;
                OrderedItem secondItem = (OrderedItem) right;
                return firstItem.order - secondItem.order;
        }
    }
}
