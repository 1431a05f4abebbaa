/*
 * A composition that can be deactivated and given reusable content.
 */
package unnamed;

public interface SubcompositionHandle extends Composition {
    void deactivate();

    void setReusableContent(Function2<? super Composer, ? super Integer, Unit> content);
}
