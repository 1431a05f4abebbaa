/*
 * Forwards setup, lifecycle, page-view, identifier and teardown calls to the object returned by
 * f.a(h.SZM), which each method looks up again rather than storing. The constructor passes it the
 * application context, the fixed offer identifier, the debug flag and g.LIN. destroy calls j and
 * then i on it. The activity start and stop and page-view methods each send a new i, built from
 * Appeared, Disappeared or Refreshed; the page view also carries tracking.getCp(). This class
 * keeps no state of its own.
 */
package de.syvorix.mobile.base.tracking;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.model.tracking.Tracking;
import de.infonline.lib.d_2;
import de.infonline.lib.f;
import de.infonline.lib.g;
import de.infonline.lib.h;
import de.infonline.lib.i;

public final class INFOnlineTracker {

    // Constants -------------------------------------------------------------------------------------

    private static final String OFFER_IDENTIFIER = "aadheute";

    public static final Companion Companion = new Companion(null);

    // Initialization --------------------------------------------------------------------------------
    public INFOnlineTracker(Context context, boolean debug) {
        Intrinsics.checkParameterIsNotNull( context,"context");
        f.a(h.SZM).a(context.getApplicationContext(), OFFER_IDENTIFIER, debug, g.LIN);
    }

    // Public Methods -------------------------------------------------------------------------------

    public final void destroy() {
        f.a(h.SZM).j();
        f.a(h.SZM).i();
    }

    public final void onActivityStart() {
        f.a(h.SZM)
                .b((d_2) (new i(i.a_2.Appeared)));
    }

    public final void onActivityStop() {
        f.a(h.SZM)
                .b((d_2) (new i(i.a_2.Disappeared)));
    }

    public final void trackPageView(final Tracking tracking) {
        Intrinsics.checkParameterIsNotNull(tracking, "tracking");

        f.a(h.SZM)
                .b((d_2) (new i(i.a_2.Refreshed, tracking.getCp(), null)));
    }

    public final void requestIOLMultiIdentifier(f.a_2 callback) {
            Intrinsics.checkParameterIsNotNull( callback, "callback");
            f.a(h.SZM).a(callback);
    }

    // Inner Classes --------------------------------------------------------------------------------

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
