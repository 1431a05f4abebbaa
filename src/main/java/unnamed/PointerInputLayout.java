/*
 * Compose layout shown only when the xo7 state's current highlight style is Dots with at least one
 * highlight. It lays out a full-width bar padded by DefaultPadding, with a u24 callback writing
 * sizeState, pointer input handled by a y24 handler, and a v24 lambda passed to m45.a. The handler
 * and the lambda share two remembered LazyState slots, one for bounds and one for size. A changed
 * bitmask carries per-argument change info, and a restart lambda holding the same arguments is
 * stored on the scope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public final class PointerInputLayout {
    /**
     * Evaluates to 8.0 and is passed as the padding for the bar modifier.
     */
    public static final float DefaultPadding;

    static {
        DefaultPadding = 2.0F * 4.0F;
    }

    public static final void PointerInputBox(xo7 state, ft7 content, boolean interactive, r86 listener, z36 modifier, qd1 parentComposer, int changed) {
        state.getClass();
        content.getClass();
        listener.getClass();
        zd1 composer = parentComposer.r(-795619097);
        int dirty;
        // Each argument owns a 3-bit slot: state bits 0-2, content 3-5, the constant true 6-8,
        // interactive 9-11, listener 12-14. When a caller slot is zero, the composer's result
        // picks 4 or 2, shifted into that slot (for example, 32 or 16 for content).
        if ((changed & 6) == 0) {
            dirty = (composer.M(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.M(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(true) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(interactive) ? 2048 : 1024;
        }
        // Listener's slot is filled the same way with 16384 or 8192, and 0x30000 is always ORed
        // in.
        int flags = ((changed & 0x6000) == 0 ? dirty | (composer.M(listener) ? 16384 : 8192) : dirty) | 0x30000;
        z36 usedModifier;
        // 0x12493 keeps bit 0 and the 2-bit of each of six slots, and 74898 is 0x12492. The second
        // argument is therefore false only when bit 0 is clear and every one of those 2-bits is
        // set.
        if (composer.D(flags & 1, (0x12493 & flags) != 74898)) {
            HighlightStyle style = (HighlightStyle) state.e.getValue();
            HighlightStyle.Dots dots;
            // Any other style, or Dots with an empty list, stores a t24 restart lambda if a scope
            // exists and returns without composing the bar.
            if (!(style instanceof HighlightStyle.Dots) || (dots = (HighlightStyle.Dots) style).highlights.isEmpty()) {
                e68 skipScope = composer.X();
                if (skipScope != null) {
                    skipScope.d = new t24(state, content, interactive, listener, changed);
                    return;
                }
                return;
            }
            boolean dotsChanged = composer.M(dots);
            Object cachedBounds = composer.g();
            qd1.a.a empty = qd1.a.a;
            // The bounds state is replaced when dots changes or the slot holds the empty sentinel,
            // so bounds from an earlier highlight set are not reused.
            if (dotsChanged || cachedBounds == empty) {
                cachedBounds = gx8.l(null);
                composer.F(cachedBounds);
            }
            LazyState boundsState = (LazyState) cachedBounds;
            Object cachedSize = composer.g();
            // The size state is created only once, when its slot is empty, and survives changes to
            // dots.
            if (cachedSize == empty) {
                cachedSize = gx8.l(null);
                composer.F(cachedSize);
            }
            LazyState sizeState = (LazyState) cachedSize;
            composer.N(1636625197);
            Object cachedSizeCallback = composer.g();
            if (cachedSizeCallback == empty) {
                cachedSizeCallback = new u24(0, sizeState);
                composer.F(cachedSizeCallback);
            }
            zq3 sizeCallback = (zq3) cachedSizeCallback;
            z36.a companion = z36.a.a;
            z36 sized = androidx.compose.ui.layout.s.a(companion, sizeCallback);
            // The handler is rebuilt when listener's slot is 4 (flags & 0xe000 == 16384), when
            // state's slot is 4 (flags & 0xe == 4), or when boundsState changes.
            boolean handlerChanged = (flags & 0xe000) == 16384 | ((flags & 0xe) == 4 | composer.M(boundsState));
            Object cachedHandler = composer.g();
            if (handlerChanged || cachedHandler == empty) {
                cachedHandler = new y24(state, listener, boundsState, sizeState);
                composer.F(cachedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
            zq7 pointerFilter = es9.a;
            z36 withPointerInput = sized.f(new SuspendPointerInputElement(state, listener, handler, 4));
            composer.V(false);
            z36 bar = androidx.compose.foundation.layout.g.d(androidx.compose.foundation.layout.g.c(companion, 1.0F), DefaultPadding).f(withPointerInput);
            // The draw lambda is rebuilt when content, interactive or state reports 4 in its slot,
            // or when boundsState or style changes. dots needs no check of its own because it is
            // the same object as style.
            boolean interactiveChanged = (flags & 0x1c00) == 2048;
            boolean drawChanged = (flags & 0x70) == 32 | (composer.M(boundsState) | interactiveChanged | composer.M(style) | (flags & 0xe) == 4);
            Object cachedDraw = composer.g();
            if (drawChanged || cachedDraw == empty) {
                v24 draw = new v24(interactive, dots, state, boundsState, content);
                composer.F(draw);
                cachedDraw = draw;
            }
            m45.a(bar, (zq3) cachedDraw, composer, 0);
            usedModifier = companion;
        } else {
            composer.x();
            usedModifier = modifier;
        }
        // Stores a w24 holding the same arguments, plus the modifier chosen above, in the scope's
        // d field.
        e68 scope = composer.X();
        if (scope != null) {
            scope.d = new w24(state, content, interactive, listener, usedModifier, changed);
        }
    }
}
