/*
 * Font weight value that is ordered, compared and hashed by its numeric weight alone. The class
 * creates the nine standard weights 100 to 900 once, points the named aliases at those same
 * instances and lists them in allWeights in ascending order.
 */
package unnamed;

import java.util.List;

public final class FontWeight implements Comparable<FontWeight>
{
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Bold;
    public static final FontWeight Light;
    public static final FontWeight Regular;
    public static final FontWeight MediumAlias;
    public static final FontWeight BoldAlias;
    public static final List<FontWeight> allWeights;
    public final int weight;
    
    static {
        final FontWeight fontWeight = new FontWeight(100);
        final FontWeight fontWeight2 = new FontWeight(200);
        final FontWeight fontWeight3 = new FontWeight(300);
        Normal = new FontWeight(400);
        Medium = new FontWeight(500);
        SemiBold = new FontWeight(600);
        Bold = new FontWeight(700);
        final FontWeight fontWeight5 = new FontWeight(800);
        final FontWeight fontWeight6 = new FontWeight(900);
        // The aliases reuse existing instances: Light is the 300 weight, and Regular, MediumAlias
        // and BoldAlias are identical to Normal, Medium and Bold.
        Light = fontWeight3;
        Regular = Normal;
        MediumAlias = Medium;
        BoldAlias = Bold;
        // Because of those aliases the list holds nine distinct weights, 100 through 900, in
        // ascending order.
        allWeights = CollectionIndex.listOf(new FontWeight[] { fontWeight, fontWeight2, Light, Regular, MediumAlias, SemiBold, BoldAlias, fontWeight5, fontWeight6 });
    }
    
    public FontWeight(final int weight) {
        this.weight = weight;
        // Accepts 1 to 1000 inclusive; a value such as 0 or 1001 is passed with its message to
        // ErrorHelpers.illegalArgument.
        if (!(1 <= weight && weight < 1001)) {
            ErrorHelpers.illegalArgument("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }
    
    @Override
    public final int compareTo(final FontWeight fontWeight) {
        return Intrinsics.compareInts(this.weight, fontWeight.weight);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof FontWeight && this.weight == ((FontWeight)o).weight);
    }
    
    @Override
    public final int hashCode() {
        // The weight alone is the hash, which matches equals.
        return this.weight;
    }
    
    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
