/*
 * Builds four shared ca1 constants in a static initializer, each pairing a fixed integer and false
 * with a new slot-content object (start, center, end or overlay), so every caller reuses one
 * instance per slot.
 */
package unnamed;

public final class AlignmentKeys {
    public static final ca1 keyA;
    public static final ca1 keyB;
    public static final ca1 keyC;
    public static final ca1 keyD;

    static {
        StartSlotContent startContent = new StartSlotContent();
        keyA = new ca1(1946032837, false, startContent);
        CenterSlotContent centerContent = new CenterSlotContent();
        keyB = new ca1(-838912634, false, centerContent);
        EndSlotContent endContent = new EndSlotContent();
        keyC = new ca1(671109191, false, endContent);
        OverlaySlotContent overlayContent = new OverlaySlotContent();
        keyD = new ca1(-2113836280, false, overlayContent);
    }
}
