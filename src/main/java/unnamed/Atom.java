/*
 * Models a tree of typed atoms, where each type is a 32-bit code that can be printed as four
 * characters. A container atom keeps its child leaves and child containers in two separate lists.
 * Each find method scans the matching list in insertion order and returns the first child whose
 * type equals the one requested, or null if none does.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class Atom {

    public final static class ContainerAtom extends Atom {

        public final long startTime;

        /**
         * Must hold only LeafAtom instances, because findLeaf casts every element and a wrong
         * element type would throw a ClassCastException.
         */
        public final ArrayList leaves;

        /**
         * Must hold only ContainerAtom instances, because findContainer casts every element during
         * its scan.
         */
        public final ArrayList containers;

        public ContainerAtom(final int type, final long startTime) {

            super(type);

            this.startTime = startTime;

            this.leaves = new ArrayList<>();

            this.containers = new ArrayList<>();
        }

        /**
         * Uses a linear scan, so when two children share a type, the one added earlier wins.
         */
        public final ContainerAtom findContainer(final int type) {

            final ArrayList cn = this.containers;

            final int len = cn.size();

            ContainerAtom c;

            for (int i = 0; i < len; i++) {
                c = (ContainerAtom) cn.get(i);

                if (c.type == type) {
                    return c;
                }
            }

            return null;
        }


        public final LeafAtom findLeaf(final int type) {


            final ArrayList lv = this.leaves;

            final int len = lv.size();

            LeafAtom c;

            for (int i = 0; i < len; i++) {

                c = (LeafAtom) lv.get(i);

                if (c.type == type) {

                    return c;
                }
            }

            return null;
        }


        @Override
        public final String toString() {

            return fourCc(type)
                    + " leaves: "
                    + Arrays.toString(leaves.toArray())
                    + " containers: "
                    + Arrays.toString(containers.toArray());
        }
    }


    public final static class LeafAtom extends Atom {

        public final AtomPayload payload;

        public LeafAtom(final int type, final AtomPayload payload) {

            super(type);

            this.payload = payload;
        }
    }


    public final int type;


    public Atom(final int type) {

        this.type = type;
    }

    // Renders the type as its four characters, most significant byte first.
    public static String fourCc(int type) {
        // Each shift-and-mask takes one byte, from most to least significant. For example,
        // 0x41424344 gives the bytes 0x41, 0x42, 0x43 and 0x44, which print as "ABCD".
        return "" + (char) (type >> 24 & 255) + (char) (type >> 16 & 255) + (char) (type >> 8 & 255) + (char) (type & 255);
    }


    @Override
    public String toString() {

        return fourCc(this.type);
    }
}
