package util;

public final class ArraySearch {
    private ArraySearch() {
    }

    /**
     * Index of the first element above value, or at or above it when inclusive. Returns
     * array.length when no element qualifies. The array must be sorted ascending.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (!inclusive && array[mid] == value)) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }
}
