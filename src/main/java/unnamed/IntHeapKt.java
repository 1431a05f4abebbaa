/*
 * Max-heap helpers over an IntHeap, in which every parent is at least as large as its children.
 * push sifts up and pop sifts down.
 */
package unnamed;

@ClassMarker
public final class IntHeapKt {
    public static final void push(IntHeap heap, int v) {
        // the value is already at the top or the bottom of the heap
        if (heap.size != 0 && (heap.get(0) == v || heap.get(heap.size - 1) == v))
            return;

        int i = heap.size;

        heap.add(v);

        int parent;
        // Parents smaller than v move down until a parent holds at least v. For example, pushing 9
        // onto [7, 3] starts at i = 2, whose parent is ((2+1)>>>1)-1 = 0 holding 7. The 7 moves
        // down and the result is [9, 3, 7].
        for (; i > 0; i = parent) {
            parent = ((i + 1) >>> 1) - 1;
            int j = heap.get(parent);
            if (v <= j)
                break;

            heap.set(i, j);
        }

        heap.set(i, v);
    }

    /**
     * The heap must be non-empty, because the root is read before any check. That value is
     * returned after every copy of it has left the top.
     */
    public static final int pop(IntHeap heap) {
        int size = heap.size;
        int item0 = heap.get(0);

        // removes every copy of the top value
        while (heap.size != 0 && heap.get(0) == item0) {
            int size2 = heap.size;
            if (size2 == 0) {
                Check.fail("IntList is empty.");
                return 0;
            }

            int[] intArray = heap.values;
            size2--;
            // The last element replaces the root and the tail is dropped. The new root then sinks
            // toward its larger child, and when both children are equal the left one is taken.
            heap.set(0, intArray[size2]);
            heap.removeAt(heap.size - 1);

            int newSize = heap.size;

            int halfSize = newSize >>> 1;

            int i = 0;

            while (i < halfSize) {
                int temp = heap.get(i);
                int right = (i + 1) * 2;
                int left = right - 1;
                int leftValue = heap.get(left);

                if (right < newSize) {
                    int rightValue = heap.get(right);
                    if (rightValue > leftValue) {
                        if (rightValue > temp) {
                            heap.set(i, rightValue);
                            heap.set(right, temp);
                            i = right;
                            continue;
                        }
                        break;
                    }
                }

                if (leftValue <= temp)
                    break;

                heap.set(i, leftValue);
                heap.set(left, temp);
                i = left;
            }
        }

        return item0;
    }

}
