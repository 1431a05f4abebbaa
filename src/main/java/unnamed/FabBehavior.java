/*
 * Declares no members of its own; all of its behavior comes from its superclass.
 */
package unnamed;

public final class FabBehavior extends com.google.android.material.floatingactionbutton.d
{
}
