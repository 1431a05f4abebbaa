/*
 * Resolves the back-press owner for the current composition from three sources in turn. It first
 * reads the value provided through LOCAL_OWNER, then looks for the nearest view in the LocalView
 * ancestry tagged with the owner id, then takes the first ContextWrapper in the LocalContext chain
 * that implements BackPressedOwner. Each branch opens and closes its own replace group with a
 * distinct key, so the composer sees a consistent group structure whichever path runs. The method
 * returns null when none of the three sources yields an owner.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pelrivo.breakingpush.R;

public final class BackPressedDispatcherLookup
{
    /**
     * Its default comes from DefaultOwnerProvider, which yields null, so without an explicit
     * provider the lookup falls through to the view and context searches.
     */
    public static final LocalKey LOCAL_OWNER;
    
    static {
        LOCAL_OWNER = new LocalKey<>(DefaultOwnerProvider.INSTANCE);
    }
    
    public static BackPressedOwner current(final UiComposer composer) {
        BackPressedOwner owner = (BackPressedOwner)composer.consume(BackPressedDispatcherLookup.LOCAL_OWNER);
        Context baseContext = null;
        if (owner == null) {
            composer.startReplaceGroup(544166745);
            View view = (View)composer.consume(AndroidCompositionLocals_androidKt.LocalView);
            // Walk up the view tree looking for a tagged owner.
            while (view != null) {
                // A tag of any other type counts as absent, and the walk moves on to the parent.
                final Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                if (tag instanceof BackPressedOwner) {
                    owner = (BackPressedOwner)tag;
                }
                else {
                    owner = null;
                }
                if (owner != null) {
                    break;
                }
                // A parent that is not a View ends the walk with view set to null, leaving owner
                // null.
                final ViewParent parent = ViewParents.getParent(view);
                if (parent instanceof View) {
                    view = (View)parent;
                }
                else {
                    view = null;
                }
            }
            composer.endReplaceGroup();
        }
        else {
            composer.startReplaceGroup(544164296);
            composer.endReplaceGroup();
        }
        if (owner == null) {
            composer.startReplaceGroup(544168748);
            // The loop stops at the first context that is not a ContextWrapper; baseContext then
            // stays null and the method returns null.
            for (Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.LocalContext); context instanceof ContextWrapper; context = ((ContextWrapper)context).getBaseContext()) {
                if (context instanceof BackPressedOwner) {
                    baseContext = context;
                    break;
                }
            }
            final BackPressedOwner dispatcherOwner = (BackPressedOwner)baseContext;
            composer.endReplaceGroup();
            return dispatcherOwner;
        }
        composer.startReplaceGroup(544164377);
        composer.endReplaceGroup();
        return owner;
    }
}
