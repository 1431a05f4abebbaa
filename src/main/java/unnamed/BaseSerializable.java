/*
 * Empty abstract base that only marks its subclasses as java.io.Serializable.
 */
package unnamed;

import java.io.Serializable;

public abstract class BaseSerializable implements Serializable {
}
