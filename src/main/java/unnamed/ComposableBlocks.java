/*
 * Four static ca1 wrappers, each pairing a fixed integer key and a false flag with one singleton
 * content block instance.
 */
package unnamed;

public final class ComposableBlocks {
    public static final ca1 blockA = new ca1(-39202156, false, ContentBlockB.INSTANCE);
    public static final ca1 blockB = new ca1(1582488484, false, ContentBlockC.INSTANCE);
    public static final ca1 blockC = new ca1(414328099, false, ContentBlockD.INSTANCE);
    public static final ca1 blockD = new ca1(-1514016380, false, ContentBlockA.INSTANCE);
}
