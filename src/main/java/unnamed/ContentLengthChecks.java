/*
 * Two unrelated static helpers. One checks a declared body length against the bytes actually
 * written. The other finds the slot that holds a given value among duplicate int keys in a sorted
 * sparse map.
 */
package unnamed;

public final class ContentLengthChecks {

    /**
     * The check is skipped when no length was declared, when the length is negative, or when the
     * body is ENCODED. Otherwise any difference throws, for example expected 100 with 98 written
     * raises IllegalStateException.
     */
    public static final void verifyContentLength(Long contentLength, long bytesWritten, BodyType bodyType) {
        bodyType.getClass();
        if (contentLength == null || contentLength < 0L || bodyType.equals(BodyType.ENCODED))
            return;

        if (contentLength != bytesWritten) {
            String string = "Content-Length mismatch: expected " + contentLength + " bytes, but received " + bytesWritten + " bytes";
            throw new IllegalStateException(string.toString());
        }
    }

    /**
     * Binary-searches keys for i and returns a negative result unchanged. From the hit it scans
     * right, then left, over equal keys for a value equal to obj. If none matches, it returns the
     * complement of the index just past the run.
     */
    public static final int indexOfValue(SparseMap sparseMap, Object obj, int i) {
        int index;
        int size = sparseMap.size;
        if (size == 0)
            return -1;

        try {
            index = SearchUtils.binarySearchInts(size, i, sparseMap.keys);
        } catch (IndexOutOfBoundsException e) {
            SetProvider.throwConcurrentModification();
            return 0;
        }

        if (index < 0) {
            return index;
        }

        if (Intrinsics.areEqual(obj, sparseMap.values[index])) {
            return index;
        }

        int after = index + 1;

        while (after < size && sparseMap.keys[after] == i) {
            if (Intrinsics.areEqual(obj, sparseMap.values[after])) {
                return after;
            }

            after++;
        }

        int before = index - 1;

        while (before >= 0 && sparseMap.keys[before] == i) {
            if (Intrinsics.areEqual(obj, sparseMap.values[before])) {
                return before;
            }

            before--;
        }

        return ~after;
    }
}
