/*
 * Compose helpers for a direction-aware sheet, a clickable dot and a painted bitmap cache.
 * ShowSheetWithDirection works out isLeft from orientation, layout direction and the reverse flag,
 * remembers a gk semantics object, and hands content to ShowSheetContent. ShowSheetContent
 * remembers a jx3 from modifier and sheet state and passes it to mj.a. Each composable packs
 * change bits for its parameters, skips its body when nothing changed, and registers a restart
 * lambda holding its arguments. renderBlurredPainter keeps its bitmap, canvas and draw context in
 * static fields on ix3, so all calls share and overwrite that state.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public final class ComposePaintHelpersKt {
    /**
     * Zero-length arrays shared by every use instead of allocating new ones.
     */
    public static final cq1[] EMPTY_ARRAY = new cq1[0];
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final void ShowSheetContent(vt6 sheetState, s8 modifier, ca1 content, qd1 composer, int i2) {
        int i;
        zd1 composerR = composer.r(-1090171650);
        // Each parameter gets a bit pair: 4 if changed, 2 if not for sheetState. When bit 8 is
        // set, sheetState is checked with l rather than M.
        if ((i2 & 6) == 0) {
            i = i2 | (((i2 & 8) == 0 ? composerR.M(sheetState) : composerR.l(sheetState)) ? 4 : 2);
        } else {
            i = i2;
        }
        if ((i2 & 48) == 0) {
            i |= composerR.M(modifier) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i |= composerR.l(content) ? 256 : 128;
        }
        // 146 is the all-unchanged pattern 2 + 16 + 128, and mask 147 adds the low bit. The body
        // is skipped only when that pattern holds and the low bit is clear.
        if (composerR.D(i & 1, (i & 147) != 146)) {
            // jx3 is rebuilt when the modifier bits (112) equal 32 or the sheetState bits show a
            // change, either as 4 or, with bit 8 set, as reported by M.
            boolean changed = (i & 112) == 32 | ((i & 14) == 4 || (i & 8) != 0 && composerR.M(sheetState));
            Object objG = composerR.g();
            // A new jx3 is created and stored when the inputs changed or the slot holds the
            // qd1.a.a marker.
            if (changed || objG == qd1.a.a) {
                objG = new jx3(modifier, sheetState);
                composerR.F(objG);
            }
            mj.a((jx3) objG, null, new at7(false, ht8.Inherit, false), content, composerR, ((i << 3) & 7168) | 384, 2);
        } else {
            composerR.x();
        }
        // The restart scope gets an fk holding the original arguments and i2, so recomposition can
        // call this function again with them.
        e68 recomposeScopeX = composerR.X();
        if (recomposeScopeX != null) {
            recomposeScopeX.d = new fk(sheetState, modifier, content, i2);
        }
    }

    public static final void ShowSheetWithDirection(vt6 sheetState, boolean vertical, vb8 direction, boolean reverse, long contentOffset, float syncProgress, SuspendPointerInputElement scrimElement, qd1 composer, int i2) {
        int i;
        zd1 composerR = composer.r(-466280168);
        if ((i2 & 6) == 0) {
            i = (((i2 & 8) == 0 ? composerR.M(sheetState) : composerR.l(sheetState)) ? 4 : 2) | i2;
        } else {
            i = i2;
        }
        if ((i2 & 48) == 0) {
            i |= composerR.d(vertical) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i |= composerR.i(direction.ordinal()) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i |= composerR.d(reverse) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            // The contentOffset slot is marked 8192 without comparing the value.
            i |= 8192;
        }
        if ((1572864 & i2) == 0) {
            i |= composerR.M(scrimElement) ? 1048576 : 524288;
        }
        long offset;
        // 533650 = 2 + 16 + 128 + 1024 + 8192 + 524288, the unchanged pattern for the six checked
        // slots. Mask 533651 adds the low bit.
        if (composerR.D(i & 1, (533651 & i) != 533650)) {
            composerR.w0();
            int dirty;
            // When bit 0 of i2 is set and d0 returns false, the passed contentOffset is kept;
            // otherwise it is replaced by the constant. Both branches clear the offset bits
            // 0xe000.
            if ((i2 & 1) != 0 && !composerR.d0()) {
                composerR.x();
                dirty = i & ~0xe000;
            } else {
                dirty = i & ~0xe000;
                contentOffset = 9205357640488583168L;
            }
            composerR.W();
            vb8 rtl = vb8.Rtl;
            vb8 ltr = vb8.Ltr;
            boolean isLeft;
            // Example: vertical, Ltr and reverse false give isLeft true; the horizontal branch
            // negates the same test, so it gives false. Rtl with reverse true behaves like Ltr
            // without reverse.
            if (vertical) {
                ox8<rv8> key = sv8.a;
                isLeft = direction == ltr && !reverse || direction == rtl && reverse;
            } else {
                ox8<rv8> key2 = sv8.a;
                isLeft = !(direction == ltr && !reverse || direction == rtl && reverse);
            }
            qb0 biasAbsoluteAlignment = isLeft ? f0.b : f0.a;
            int sheetStateBits = dirty & 14;
            // The gk semantics object is rebuilt when sheetState, vertical (bits 112 equal 32) or
            // isLeft changes.
            boolean changed = (dirty & 112) == 32 | (sheetStateBits == 4 || (dirty & 8) != 0 && composerR.l(sheetState)) | composerR.d(isLeft);
            Object objG2 = composerR.g();
            if (changed || objG2 == qd1.a.a) {
                objG2 = new gk(sheetState, vertical, isLeft);
                composerR.F(objG2);
            }
            z36 modifierAppendSemantics = xw8.b(scrimElement, false, (zq3) objG2);
            // Reads the composition local jf1.s_2 and passes it, with offset, isLeft and the
            // semantics modifier, into the mk content lambda.
            u2b monotonicOwnerScope = (u2b) composerR.I(jf1.s_2);
            offset = contentOffset;
            // Bits 384 stop ShowSheetContent from comparing content. Its modifier bits are left
            // zero, so it compares the alignment itself.
            ShowSheetContent(sheetState, biasAbsoluteAlignment, da1.c(1365123137, new mk(monotonicOwnerScope, offset, isLeft, modifierAppendSemantics, sheetState), composerR), composerR, sheetStateBits | 384);
        } else {
            composerR.x();
            offset = contentOffset;
        }
        e68 recomposeScopeX = composerR.X();
        if (recomposeScopeX != null) {
            recomposeScopeX.d = new hk(sheetState, vertical, direction, reverse, offset, syncProgress, scrimElement, i2);
        }
    }

    /**
     * Draws a 25 by 25 box; the pk click factory gets onDotClick and the selected flag.
     */
    public static final void DotContent(int i, qd1 composer, xq3 onDotClick, z36 modifier, boolean selected) {
        int i2;
        zd1 composerR = composer.r(2111672474);
        if ((i & 6) == 0) {
            i2 = i | (composerR.M(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        // onDotClick and selected are compared on every call, whatever bits i carries for them.
        int i3 = i2 | (composerR.l(onDotClick) ? 32 : 16) | (composerR.d(selected) ? 256 : 128);
        if (composerR.D(i3 & 1, (i3 & 147) != 146)) {
            ox8<rv8> key = sv8.a;
            z36 sized = androidx.compose.foundation.layout.g.k(modifier, 25.0f, 25.0f);
            pk clickFactory = new pk(onDotClick, selected);
            bu7.a(composerR, pd1.a(sized, ll4.a_4, clickFactory));
        } else {
            composerR.x();
        }
        e68 recomposeScopeX = composerR.X();
        if (recomposeScopeX != null) {
            recomposeScopeX.d = new ik(i, onDotClick, modifier, selected);
        }
    }

    /** Draws a square corner joined to a circle into a cached, reused bitmap and returns that bitmap. */
    public static final jf4 renderBlurredPainter(qo0 scope, float blurRadiusPx) {
        // The cast binds before the multiply, so radius 4.2 gives ceil 5.0, then 5, then w = 10.
        int w = (int) (float) Math.ceil(blurRadiusPx) * 2;

        ei bitmap = ix3.a;
        te canvas = ix3.b;

        // reuse the cached bitmap and canvas unless they are missing or too small
        if (bitmap == null || canvas == null ||
                w > bitmap.a.getWidth() || w > bitmap.a.getHeight()) {
            // A larger request replaces the cache. Later smaller requests reuse the bigger bitmap,
            // so the returned bitmap can exceed w.
            bitmap = lf4.a(w, w, 1);
            ix3.a = bitmap;
            canvas = uh2.a(bitmap);
            ix3.b = canvas;
        }
        Bitmap myImage = bitmap.a;

        gr0 ctx = ix3.c;
        if (ctx == null) {
            ctx = new gr0();
            ix3.c = ctx;
        }
        final gr0.a p = ctx.a;
        final u15 layoutDirection = scope.a.getLayoutDirection();
        // Packs the bitmap width's float bits into the high 32 bits and the height's into the low
        // 32, giving the size stored in p.d while drawing.
        long l1 = Float.floatToRawIntBits((float) myImage.getWidth());
        long l2 = (Float.floatToRawIntBits((float) myImage.getHeight()) & 4294967295L) | (l1 << 32);
        // Saves the shared context's four drawing fields so they can be put back after this call
        // overwrites them.
        final ud2 _d   = p.a;
        final u15 _ld  = p.b;
        final ar0 _pc  = p.c;
        final long _dps   = p.d;
        p.a = scope;
        p.b = layoutDirection;
        p.c = canvas;
        p.d = l2;
        canvas.f();
        // Fills the whole bitmap size with o51.b first, then draws two black shapes sized by
        // blurRadiusPx.
        pp2.j(ctx, o51.b, 0L, ctx.b.d(), 0.0f, null, 58);
        long black = uu.d(4278190080L);
        // width and height packed into one long
        long qWithSaturationRange = (((long) Float.floatToRawIntBits(blurRadiusPx)) << 32) | (((long) Float.floatToRawIntBits(blurRadiusPx)) & 0xffffffffL);
        pp2.j(ctx, black, 0L, qWithSaturationRange, 0.0f, null, 120);
        pp2.c(ctx, uu.d(4278190080L), blurRadiusPx, qWithSaturationRange, 120);
        canvas.n();
        // Restores the saved fields, so the shared context holds the caller's values again.
        p.a = _d;
        p.b = _ld;
        p.c = _pc;
        p.d = _dps;
        return bitmap;
    }

    public static final void invokeComposable(zd1 composer, nr3 composable) {
        mna.d(2, composable);
        // Calls composable with the composer and flags 1.
        composable.m(composer, 1);
    }
}
