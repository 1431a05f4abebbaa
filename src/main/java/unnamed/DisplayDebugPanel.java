/*
 * Composable functions for a debug overlay. showDisplayDebugInfo reads a player from the given
 * state and, when there is one, does several things: it remembers flows for the player's current
 * media item and frame rate, embeds a player view through three callbacks that share one state
 * slot, and lays out text lines for frame rate, media URI, display size and HDR, HDR10 codec
 * support, and build fields. Each remembered value is rebuilt only when its inputs change or its
 * slot is empty. showDebugBackdrop places DebugBackdropContent inside di0.a. Both functions end by
 * storing a restart object that holds their arguments on the scope.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.view.Display;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

public final class DisplayDebugPanel {

    /**
     * Draws nothing when the state holds no player or ya.b rejects it; otherwise it emits a column
     * of text lines below an embedded view.
     */
    public static final void showDisplayDebugInfo(s96 state, z36 modifier, qd1 composer, int changed) {
        zd1 composer2 = composer.r(1160164429);
        // State sets 4 (changed) or 2, and modifier sets 32 or 16. With changed 0 and neither
        // input changed, dirty is 2|16 = 18, so dirty & 0x13 equals 18 and the second argument to
        // D is false.
        int dirty = (composer2.M(state) ? 4 : 2) | changed | (composer2.M(modifier) ? 32 : 16);
        if (composer2.D(dirty & 1, (dirty & 0x13) != 18)) {
            LocalPlayer playerManager = (LocalPlayer) state.getValue();
            ExoPlayer player;
            if (playerManager != null) {
                player = playerManager.getPlayer();
            } else {
                player = null;
            }
            if (!ya.b(player)) {
                player = null;
            }
            // Without a player, it stores a ComposableRestartLambda with the same arguments in the
            // scope's d field and returns before any layout. On this path the trailing
            // DisplayDebugInfoRestart is never created.
            if (player == null) {
                e68 scope = composer2.X();
                if (scope != null) {
                    scope.d = new ComposableRestartLambda(changed, 1, state, modifier);
                    return;
                }
                return;
            }
            boolean playerChanged = composer2.M(player);
            Object mediaItemFlow = composer2.g();
            qd1$a$a empty = qd1.a.a;
            // The same remember pattern repeats below: the slot value from g is reused unless M
            // reports its key changed or it is the sentinel qd1.a.a. In that case it is rebuilt
            // and stored with F, so a new player yields a new media item flow.
            if (playerChanged || mediaItemFlow == empty) {
                mediaItemFlow = PlayerFlows.currentMediaItem(player);
                composer2.F(mediaItemFlow);
            }
            vr5 mediaItem = (vr5) le3.a((he3) mediaItemFlow, null, composer2, 48).getValue();
            vr5.f config;
            Uri uri;
            // The URI stays null when there is no media item or no b_3 config; String.valueOf then
            // shows the text null.
            if (mediaItem != null && (config = mediaItem.b_3) != null) {
                uri = config.a;
            } else {
                uri = null;
            }
            boolean playerChanged2 = composer2.M(player);
            Object frameRateFlow = composer2.g();
            if (playerChanged2 || frameRateFlow == empty) {
                int stable = PlayerFlows.$stable;
                frameRateFlow = ym1.b(ym1.d(new FrameRateFlowBlock(player, null)), -1);
                composer2.F(frameRateFlow);
            }
            s96 frameRateSource = le3.a((he3) frameRateFlow, null, composer2, 48);
            Object derived = composer2.g();
            // Built only when the slot is empty and without a key, so it keeps the frameRateSource
            // captured on first build.
            if (derived == empty) {
                derived = gx8.c(new StateValueLambda(4, frameRateSource));
                composer2.F(derived);
            }
            mk9 frameRate = (mk9) derived;
            Object holder = composer2.g();
            // A single state slot starting at null, shared by the view factory and the reset and
            // release callbacks below.
            if (holder == empty) {
                holder = gx8.l(null);
                composer2.F(holder);
            }
            final s96 viewState = (s96) holder;
            z36 columnModifier = androidx.compose.foundation.layout.f.f(androidx.compose.foundation.a.b(modifier, jib.k, f78.a), 4.0F);
            d71 measurePolicy = b71.a(nu.c, s8.a.m, composer2, 0);
            long key = composer2.T;
            // Folds the 64-bit key into an int by XOR of its high and low halves; for example, key
            // 0x100000002 gives 1 ^ 2 = 3.
            int compositeKey = (int) (key ^ key >>> 32);
            h97 localMap = composer2.Q();
            z36 materialized = pd1.c(composer2, columnModifier);
            nd1.v0.getClass();
            r25$a constructor = nd1.a.b_3;
            composer2.t();
            if (composer2.S) {
                composer2.m(constructor);
            } else {
                composer2.C();
            }
            msa.c(composer2, nd1.a.e, measurePolicy);
            msa.c(composer2, nd1.a.d_3, localMap);
            nd1$a$a setCompositeKey = nd1.a.f;
            if (composer2.S || !uo4.b(composer2.g(), compositeKey)) {
                kn.a(compositeKey, composer2, compositeKey, setCompositeKey);
            }
            msa.c(composer2, nd1.a.c_3, materialized);
            b5a textStyle = b5a.a(((uoa) composer2.I(xoa.a)).l, ((mib) composer2.I(hkb.b)).g, 0L, null, null, 0L, 0L, null, null, 16777214);
            // The factory is rebuilt when M reports a new text style or l reports a new player.
            boolean changed2 = composer2.M(textStyle) | composer2.l(player);
            Object factory = composer2.g();
            if (changed2 || factory == empty) {
                factory = new DebugPlayerViewFactory(textStyle, player, viewState);
                composer2.F(factory);
            }
            zq3 viewFactory = (zq3) factory;
            Object reset = composer2.g();
            if (reset == empty) {
                reset = new DebugPlayerViewReset(viewState);
                composer2.F(reset);
            }
            zq3 onReset = (zq3) reset;
            Object release = composer2.g();
            if (release == empty) {
                release = new DebugPlayerViewRelease(viewState);
                composer2.F(release);
            }
            androidx.compose.ui.viewinterop.a.b(viewFactory, null, onReset, (zq3) release, null, composer2, 3456, 18);
            ml9 localContext = AndroidCompositionLocals_androidKt.b_3;
            Context context = (Context) composer2.I(localContext);
            ml9 localView = AndroidCompositionLocals_androidKt.f_2;
            Display defaultDisplay = ((View) composer2.I(localView)).getDisplay();
            // View.getDisplay returns null while the view is detached; both sizes then fall back
            // to 0x0 and HDR to false.
            Point realDisplayDimensions = defaultDisplay != null ? fl2.a(context, defaultDisplay) : new Point();
            Point actualDisplayDimensions;
            if (defaultDisplay != null) {
                context.getClass();
                actualDisplayDimensions = vua.u(context, defaultDisplay);
            } else {
                actualDisplayDimensions = new Point();
            }
            boolean isHdrAvailable = defaultDisplay != null && fl2.b(defaultDisplay);
            List<String> codecNames = Hdr10CodecSupport.names;
            Hdr10CodecSupport.Result codecSupport = Hdr10CodecSupport.check();
            Context context2 = (Context) composer2.I(localContext);
            Display display = ((View) composer2.I(localView)).getDisplay();
            // The refresh rate is read once into a b67 state; that state is handed to
            // RefreshRateUpdater below.
            Object refreshRateHolder = composer2.g();
            if (refreshRateHolder == empty) {
                float refreshRate = display.getRefreshRate();
                b67 refreshRateValue = new b67(refreshRate);
                composer2.F(refreshRateValue);
                refreshRateHolder = refreshRateValue;
            }
            l86 refreshRateState = (l86) refreshRateHolder;
            boolean contextChanged = composer2.M(context2);
            Object managerHolder = composer2.g();
            if (contextChanged || managerHolder == empty) {
                managerHolder = (DisplayManager) ep1.d(context2, DisplayManager.class);
                composer2.F(managerHolder);
            }
            DisplayManager displayManager = (DisplayManager) managerHolder;
            // RefreshRateUpdater is rebuilt when the manager or display instance changes, and
            // pt2.d receives it with displayManager as key.
            boolean changed6 = composer2.l(displayManager) | composer2.l(display);
            Object listener = composer2.g();
            if (changed6 || listener == empty) {
                listener = new RefreshRateUpdater(displayManager, refreshRateState, display, null);
                composer2.F(listener);
            }
            pt2.d(composer2, (nr3) listener, displayManager);
            p3a.c("FrameRate: " + frameRate.getValue() + "hz", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131070);
            p3a.c(String.valueOf(uri), null, 0L, 0L, null, 0L, null, 0L, 2, false, 3, 0, textStyle, composer2, 0, 24960, 110590);
            // Produces text such as "Display: HDR 3840x2160 / 1920x1080 @60.0hz". The first size
            // comes from fl2.a and the second from vua.u; the HDR prefix is omitted when
            // unavailable.
            StringBuilder sb = new StringBuilder("Display: ");
            sb.append(isHdrAvailable ? "HDR " : "");
            sb.append(realDisplayDimensions.x);
            sb.append("x");
            sb.append(realDisplayDimensions.y);
            sb.append(" / ");
            sb.append(actualDisplayDimensions.x);
            sb.append("x");
            sb.append(actualDisplayDimensions.y);
            sb.append(" @");
            sb.append(((Number) refreshRateState.getValue()).floatValue());
            sb.append("hz");
            p3a.c(sb.toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131070);
            // UHD wins when both flags are set; None is shown when neither is.
            p3a.c("HDR10 Codec: ".concat(codecSupport.uhd ? "UHD" : codecSupport.fhd ? "FHD" : "None"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131070);
            p3a.c(ke.a("Device: ", Build.DEVICE), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131070);
            p3a.c(ke.a("Model: ", Build.MODEL), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131070);
            p3a.c(ke.a("Manufacturer: ", Build.MANUFACTURER), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131070);
            composer2.V(true);
        } else {
            composer2.x();
        }
        e68 scope = composer2.X();
        if (scope != null) {
            scope.d = new DisplayDebugInfoRestart(state, modifier, changed);
        }
    }

    /**
     * Wraps DebugBackdropContent, built from modifier and state, with da1.c under key 769178691
     * and passes it as di0.a's content.
     */
    public static final void showDebugBackdrop(s96 state, z36 modifier, qd1 composer, int changed) {
        zd1 composer2 = composer.r(-143983891);
        // Uses different bits from the first function: state sets 32 or 16, modifier sets 256 or
        // 128, and the mask is 0x93.
        int dirty = (composer2.M(state) ? 32 : 16) | changed | (composer2.M(modifier) ? 256 : 128);
        if (composer2.D(dirty & 1, (dirty & 0x93) != 146)) {
            di0.a(androidx.compose.foundation.layout.b.a_4.d(z36.a.a), null, da1.c(769178691, new DebugBackdropContent(modifier, state), composer2), composer2, 3072);
        } else {
            composer2.x();
        }
        e68 scope = composer2.X();
        if (scope != null) {
            scope.d = new DebugBackdropRestart(state, modifier, changed);
        }
    }
}
