/*
 * Holds one StyleSpec, built per instance from fixed arguments.
 */
package unnamed;

public final class DefaultStyleHolder {

    public final StyleSpec style = new StyleSpec(5, 1.0F, false);
}
