/*
 * Read operations of an open-addressing hash set. Control bytes are packed eight per long in
 * controls, elements sit in slots at the same index, and links chains slot indices from head.
 * contains probes eight control bytes at a time with word-wide bit arithmetic. equals and hashCode
 * walk every control word, and toString follows the links chain.
 */
package unnamed;

public abstract class SwissTableSet<E> {
    public Object[] slots;
    public long[] controls;
    /**
     * Bits 31 to 61 of each entry hold the next slot index in the chain that toString walks.
     * Integer.MAX_VALUE ends the chain, so a head equal to it prints "[]".
     */
    public long[] links;
    public int size;
    public int head;
    public int tail;
    public int mask;

    public final boolean contains(E element) {
        // Mixes the element hash with a multiply and a shift-xor. The low 7 bits become the tag
        // compared against control bytes, and the remaining bits pick the first probe position.
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        hash ^= (hash << 16);
        int hash7 = hash & 0x7F;
        int mask = this.mask;

        int h1 = (hash >>> 7) & mask;

        int step = 0;

        while (true) {
            long[] controls = this.controls;
            int p0 = h1 >> 3;
            // A group of eight bytes can start mid-word, so its high bytes come from the next
            // long. When shift is 0, Java reduces the shift by 64 to a shift by 0, and the
            // sign-derived mask zeroes that term. controls therefore needs one long beyond the
            // word that holds index mask.
            int shift = (h1 & 7) << 3;
            long chunk0 = controls[p0] >>> shift;

            long chunk = (controls[p0 + 1] << (64 - shift)) & (-(long) shift >> 63) | chunk0;
            // The XOR turns every control byte equal to hash7 into zero, and the subtract-and-mask
            // sets the top bit of each zero byte. A byte above a real match can also be flagged,
            // but the uo4.b check below rejects it.
            long m0 = (hash7 * 0x0101010101010101L) ^ chunk;
            long mask0 = ~m0 & (m0 - 0x0101010101010101L) & 0x8080808080808080L;

            while (mask0 != 0) {
                int index0 = Long.numberOfTrailingZeros(mask0) >> 3;
                int idx = (h1 + index0) & mask;

                if (uo4.b(slots[idx], element)) {
                    return true;
                }

                mask0 &= (mask0 - 1L);
            }

            // An empty slot in this group ends the probe sequence.
            if ((chunk & (~chunk << 6) & 0x8080808080808080L) != 0) {
                return false;
            }

            // The step grows by 8 on each round, so with h1 = 5 and mask 63 the groups start at 5,
            // 13, 29, then 53.
            step += 8;
            h1 = (h1 + step) & mask;
        }
    }

    /**
     * Equal sizes plus every element of this being found in x means the sets are equal, so only
     * one direction is checked. x can be any SwissTableSet subclass.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object x) {
        if (x == this) {
            return true;
        }
        if (!(x instanceof SwissTableSet)) {
            return false;
        }

        SwissTableSet that = (SwissTableSet) x;
        if (that.size != this.size) {
            return false;
        }

        Object[] slots = this.slots;
        long[] controls = this.controls;

        int capacity = controls.length - 2;
        if (capacity >= 0) {
            int i = 0;
            while (true) {
                long m = controls[i];

                // A word whose eight bytes all have bit 7 set and bit 0 clear holds no element and
                // is skipped.
                if (((~m << 7) & m & 0x8080808080808080L) != 0x8080808080808080L) {
                    // For i < capacity, i - capacity is negative, so its complement is
                    // non-negative and count is 8. At i == capacity, ~0 is -1, the shift gives 1
                    // and only 7 bytes are checked. Example: capacity 3 scans 8, 8, 8, then 7
                    // bytes.
                    int count = 8 - (~(i - capacity) >>> 31);
                    for (int j = 0; j < count; j++) {
                        // A low byte below 0x80 marks a slot holding an element; m then shifts by
                        // one byte per slot.
                        if ((m & 0xFF) < 0x80 && !that.contains(slots[(i << 3) + j])) {
                            return false;
                        }

                        m >>= 8;
                    }
                    if (count != 8) {
                        return true;
                    }
                }
                if (i == capacity) {
                    break;
                }
                ++i;
            }
        }
        return true;
    }

    /**
     * Starts from mask and size, then adds each element's hash, with null counting as 0. An
     * element equal to the set itself is left out so the hash does not recurse.
     */
    @Override
    public final int hashCode() {
        int hashCode = mask * 31 + size;
        Object[] slots = this.slots;
        long[] controls = this.controls;

        int capacity = controls.length - 2;
        if (capacity >= 0) {
            int i = 0;
            while (true) {
                long m = controls[i];

                if (((~m << 7) & m & 0x8080808080808080L) != 0x8080808080808080L) {
                    int count = 8 - (~(i - capacity) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((m & 0xFF) < 0x80) {
                            Object c = slots[(i << 3) + j];

                            if (!uo4.b(c, this)) {
                                hashCode += c != null ? c.hashCode() : 0;
                            }
                        }

                        m >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (i == capacity) {
                    break;
                }
                ++i;
            }
        }

        return hashCode;
    }

    @Override
    public final String toString() {
        ElementFormatter container = new ElementFormatter();
        StringBuilder sb = new StringBuilder("[");

        Object[] slots = this.slots;
        long[] links = this.links;
        int headCapLimit = Integer.MAX_VALUE;
        int head = this.head;
        int size = 0;
        while (true) {
            if (head != headCapLimit) {
                int next = (int) ((links[head] >> 31) & 0x7FFFFFFFL);
                Object slot = slots[head];

                if (size == -1) {
                    sb.append((CharSequence) "...");
                    break;
                }

                if (size++ != 0) {
                    sb.append((CharSequence) ", ");
                }

                sb.append((CharSequence) container.invoke(slot));

                head = next;
            } else {
                sb.append((CharSequence) "]");
                break;
            }
        }

        return sb.toString();
    }

    /**
     * Prints the set itself as "(this)" so a set containing itself does not recurse into its own
     * toString.
     */
    private final class ElementFormatter extends u05 implements zq3 {
        ElementFormatter() {
            super(1);
        }

        @Override
        public final Object invoke(Object e) {
            return e == SwissTableSet.this ? "(this)" : String.valueOf(e);
        }
    }
}
