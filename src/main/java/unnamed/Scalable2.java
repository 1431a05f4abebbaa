/*
 * Extends Scalable with separate horizontal and vertical scale factors.
 */
package unnamed;

public interface Scalable2 extends Scalable {
    float getScaleX();
    float getScaleY();
}
