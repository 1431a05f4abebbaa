/*
 * Holds three static TransformationPair constants, each built once when the class is initialized
 * from a forward object and a backward object. The primary and secondary pairs use their own
 * forward classes. The secondary and tertiary pairs take their backward side from IndexedMapping
 * and MappingFunction2 instances built with a constructor argument.
 */
package unnamed;

public final class CodecPairs {
    public static final TransformationPair primaryPair;
    public static final TransformationPair secondaryPair;
    public static final TransformationPair tertiaryPair;

    static {
        PrimaryForward primaryForward = new PrimaryForward();
        PrimaryBackward primaryBackward = new PrimaryBackward();
        TransformationPair primary = new TransformationPair(primaryForward, primaryBackward);
        primaryPair = primary;
        SecondaryForward secondaryForward = new SecondaryForward();
        IndexedMapping secondaryBackward = new IndexedMapping(3);
        TransformationPair secondary = new TransformationPair(secondaryForward, secondaryBackward);
        secondaryPair = secondary;
        TertiaryForward tertiaryForward = new TertiaryForward();
        MappingFunction2 tertiaryBackward = new MappingFunction2(1);
        TransformationPair tertiary = new TransformationPair(tertiaryForward, tertiaryBackward);
        tertiaryPair = tertiary;
    }
}
