/*
 * An abstract class with no members, carrying only a lint suppression.
 */
package unnamed;

import android.annotation.SuppressLint;

@SuppressLint("AddedAbstractMethod")
public abstract class AbstractPlaceholder {

}
