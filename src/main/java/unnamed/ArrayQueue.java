/*
 * Circular buffer whose array length must be a power of two, because indices wrap with mask, which
 * must equal elements.length - 1. addLast stores at tail and then advances it. When tail catches
 * up with head the array is full, so it is doubled and the contents are re-laid from index 0.
 */
package unnamed;

public final class ArrayQueue<E> {

    public E[] elements;

    public int head;

    public int mask;

    public int tail;

    public final void addLast(QueueItem element) {
        int newCap;
        E[] elementData = this.elements;
        elementData[this.tail] = (E) element;
        this.tail = (this.mask & this.tail + 1);
        if (this.tail == this.head) {
            int oldCap, rightLen;
            E[] newElementData, oldElementData;
            oldCap = elementData.length;
            rightLen = oldCap - this.head;
            // Doubling past the int range gives a negative size, which is reported through
            // ThrowingCallback.fail. Example: 4 full slots with head 1 become 8 slots with head 0,
            // tail 4 and mask 7.
            newCap = oldCap << 1;
            if (newCap >= 0) {
                newElementData = (E[])(new Object[newCap]);
                ArrayUtils.copyInto(0, this.head, oldCap, elementData, newElementData);
                oldElementData = this.elements;
                ArrayUtils.copyInto(rightLen, 0, this.head, oldElementData, newElementData);
                this.elements = newElementData;
                this.head = 0;
                this.tail = oldCap;
                this.mask = newCap - 1;
            } else {
                ThrowingCallback.fail("Max array capacity exceeded");
            }
        }
    }
}
