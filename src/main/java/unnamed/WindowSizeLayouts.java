/*
 * Composable that works out a window size class and a device type, builds a typography from the
 * device type, and passes content to yn5.b with it. When the changed bits call for defaults, the
 * size class comes from the hosting activity or from the defaultWindowSizeClass local, and the
 * device type from the uiMode type bits; otherwise the passed values are kept. HANDHELD gets one
 * set of text styles and any other type gets another. The resolved values are stored in a restart
 * lambda at the end.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class WindowSizeLayouts {
    /**
     * Fallback size class, read through the composer when no activity is found or none can be
     * computed.
     */
    public static final ml9 defaultWindowSizeClass = new ml9<>(DefaultWindowSizeClassProvider.instance);
    /**
     * Default device type, backed by HandheldWindowTypeProvider, which supplies HANDHELD.
     */
    public static final ml9 defaultWindowType = new ml9<>(HandheldWindowTypeProvider.instance);

    public static final void AdaptiveLayout(d61 modifier, WindowSizeClass windowSizeClass, DeviceType windowType, ca1 content, qd1 composer, int changed) {
        zd composerR = composer.r(-1577942248);
        int dirty;
        // changed holds a three-bit slot for each parameter: 0xe covers bits 1-3 for modifier, 112
        // bits 4-6, 896 bits 7-9 and 7168 bits 10-12 for content. An empty modifier slot gets 4 or
        // 2 from composerR.M, and an empty content slot gets 2048 or 1024 from composerR.l.
        if ((changed & 0xe) == 0) {
            dirty = (composerR.M(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Empty slots for the size class and device type get 16 and 128 with no check on the
        // values.
        if ((changed & 112) == 0) {
            dirty |= 16;
        }
        if ((changed & 896) == 0) {
            dirty |= 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerR.l(content) ? 2048 : 1024;
        }
        WindowSizeClass windowSizeClass2;
        DeviceType deviceType;
        // Example: changed 0 with M and l both false gives 2 | 16 | 128 | 1024 = 1170, and 1170 &
        // 5851 stays 1170. If composerR.u() is also true, the passed size class and device type
        // are kept and the body is not run.
        if ((dirty & 5851) == 1170 && composerR.u()) {
            composerR.x();
            windowSizeClass2 = windowSizeClass;
            deviceType = windowType;
        } else {
            composerR.w0();
            DeviceType handheld = DeviceType.HANDHELD;
            int dirty2;
            // Defaults are worked out when bit 0 of changed is clear or composerR.d0() is true;
            // otherwise the passed arguments are reused.
            if ((changed & 1) == 0 || composerR.d0()) {
                composerR.f(1444890287);
                Context context = (Context) composerR.I(AndroidCompositionLocals_androidKt.LocalContext);
                context.getClass();
                Activity activity;
                // walk up the context wrappers to the hosting activity
                while (true) {
                    // Activity is itself a ContextWrapper, so checking for a non-wrapper first
                    // never skips an activity. A chain that ends in a plain Context yields no
                    // activity.
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                    context.getClass();
                }
                composerR.f(1697172087);
                // A size class is computed only for a found activity; a missing activity or a null
                // result both fall back to defaultWindowSizeClass.
                windowSizeClass2 = activity == null ? null : androidx.compose.material3.windowsizeclass.a.a(activity, composerR);
                composerR.V(false);
                if (windowSizeClass2 == null) {
                    windowSizeClass2 = (WindowSizeClass) composerR.I(defaultWindowSizeClass);
                }
                composerR.V(false);
                composerR.f(-2107090965);
                // A uiMode whose masked type is television is treated as television.
                if ((Configuration.UI_MODE_TYPE_MASK & ((Configuration) composerR.I(AndroidCompositionLocals_androidKt.LocalConfiguration)).uiMode) == Configuration.UI_MODE_TYPE_TELEVISION) {
                    deviceType = DeviceType.TELEVISION;
                } else {
                    deviceType = handheld;
                }
                composerR.V(false);
                // 1008 = 112 + 896, so -1009 is its complement, and dirty2 has the size class and
                // device type slots cleared while the other bits stay.
                dirty2 = dirty & -1009;
            } else {
                composerR.x();
                dirty2 = dirty & -1009;
                windowSizeClass2 = windowSizeClass;
                deviceType = windowType;
            }
            composerR.W();
            uoa typography;
            // Only HANDHELD takes this branch; TELEVISION and any other value get the second style
            // set.
            if (deviceType == handheld) {
                composerR.f(938017921);
                composerR.f(1996327684);
                // Both branches build the same three fonts; the typographies differ only in sizes,
                // line heights and which uoa slots are filled.
                kk3 regularFont = kz2.a(fv.a(R.font.sf_pro_regular, null, 14));
                kk3 mediumFont = kz2.a(fv.a(R.font.sf_pro_medium, null, 14));
                kk3 boldFont = kz2.a(fv.a(R.font.sf_pro_bold, null, 14));
                // Handheld sizes passed through kp2.d are 22, 17, 14 (with ax9(3)), 14, 16 and 12,
                // each with a line-height value, and two pairs of slots are left null.
                typography = new uoa(new b5a(kp2.d(22), boldFont, null, kp2.d(30), 16646109), new b5a(kp2.d(17), boldFont, null, kp2.d(23), 16646109), new b5a(kp2.d(14), boldFont, new ax9(3), kp2.d(24), 16613341), new b5a(kp2.d(14), mediumFont, null, kp2.d(20), 16646109), null, null, new b5a(kp2.d(16), regularFont, null, kp2.d(24), 16646109), new b5a(kp2.d(12), mediumFont, null, kp2.d(16), 16646109), null, null, 29479);
                composerR.V(false);
                composerR.V(false);
            } else {
                composerR.f(938017947);
                composerR.f(-1707765146);
                kk3 regularFont = kz2.a(fv.a(R.font.sf_pro_regular, null, 14));
                kk3 mediumFont = kz2.a(fv.a(R.font.sf_pro_medium, null, 14));
                kk3 boldFont = kz2.a(fv.a(R.font.sf_pro_bold, null, 14));
                b5a style = new b5a(kp2.d(24), boldFont, null, kp2.d(30), 16646109);
                // Three styles here pass 0L instead of a kp2.d line height and use a different
                // final int.
                b5a style2 = new b5a(kp2.d(16), regularFont, null, 0L, 16777181);
                b5a style3 = new b5a(kp2.d(18), boldFont, null, 0L, 16777181);
                b5a style4 = new b5a(kp2.d(18), regularFont, null, 0L, 16777181);
                b5a style5 = new b5a(kp2.d(11), boldFont, null, kp2.d(14), 16646109);
                b5a style6 = new b5a(kp2.d(11), mediumFont, null, kp2.d(19), 16646109);
                typography = new uoa(style, style2, style3, style4, style5, null, style6, new b5a(kp2.d(11), mediumFont, null, kp2.d(16), 16646109), null, null, 29223);
                composerR.V(false);
                composerR.V(false);
            }
            // The content lambda receives the resolved size class, the device type and dirty2; the
            // flags passed keep dirty2's modifier slot and add 0xc00.
            yn5.b(modifier, null, typography, da1.b(composerR, -1572362004, new AdaptiveLayoutContentLambda(windowSizeClass2, deviceType, content, dirty2)), composerR, dirty2 & 0xe | 0xc00, 2);
        }
        e68 scope = composerR.X();
        // When composerR.X() returns null, no restart lambda is stored.
        if (scope == null) {
            return;
        }
        // The lambda receives the resolved size class and device type rather than the passed ones,
        // along with the original changed.
        scope.d = new AdaptiveLayoutRestartLambda(modifier, windowSizeClass2, deviceType, content, changed);
    }
}
