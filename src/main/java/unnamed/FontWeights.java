/*
 * Shared FontWeight instances for weights 300, 400, 500 and 700, created once when the class
 * loads.
 */
package unnamed;

public final class FontWeights {
    public static final FontWeight lightWeight, regularWeight, mediumWeight, boldWeight;
    static {
        lightWeight = new FontWeight(300);
        regularWeight = new FontWeight(400);
        mediumWeight = new FontWeight(500);
        boldWeight = new FontWeight(700);
    }
}
