/*
 * Composes one item whose alpha and scale depend on whether uo4.b matches first and second. It
 * derives a duration and a delay, and keeps an onFinished SelectionCallback, two rm.a values and
 * the AlphaAnimationEffect and ScaleAnimationEffect in composer slots. It feeds the current scale
 * and alpha to a graphics layer, adds ItemSemantics built from selected, label and first, and
 * finally wraps the content lambda from p1 in a node. When composer.D fails, it calls composer.x()
 * instead.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectableItemAnimation implements or3 {

    public final SelectableItem first;
    public final SelectableItem second;
    public final ArrayList list;
    public final b83<SelectableItem> state;
    public final String label;

    public SelectableItemAnimation(SelectableItem first, SelectableItem second, ArrayList list, b83 state, String label) {
        this.first = first;
        this.second = second;
        this.list = list;
        this.state = state;
        this.label = label;
    }

    @Override
    public final Object a(Object p1, Object p2, Object p3) {
        nr3 content = (nr3) p1;
        qd1 composer = (qd1) p2;
        int n = ((Number) p3).intValue();
        // The 4-or-2 bit is added only when bits 2 and 4 are both clear. For n = 0 with
        // composer.l(content) true, n becomes 4.
        if ((n & 6) == 0) {
            n |= composer.l(content) ? 4 : 2;
        }
        // n = 18 makes n & 0x13 equal 18 and passes false as the second argument to composer.D. n
        // = 4 gives 0 there and passes true.
        if (composer.D(n & 1, (n & 0x13) != 18)) {
            SelectableItem second = this.second;
            SelectableItem first = this.first;
            boolean selected = uo4.b(first, second);
            // A selected item gets duration 150 and delay 75, with the delay dropped to 0 when
            // bb5.a(list) has exactly one element. An unselected item gets duration 75 and delay
            // 0.
            int delay = 75;
            int duration;
            if (selected) {
                duration = 150;
            } else {
                duration = 75;
            }
            if (!selected || bb5.a(list).size() == 1) {
                delay = 0;
            }
            t9 alphaEasing = et2.c;
            uma alphaSpec = new uma<>(duration, delay, alphaEasing);
            boolean firstChanged = composer.l(first);
            b83<SelectableItem> state = this.state;
            // Using | rather than || makes every composer.l call run, as in the other checks
            // below.
            boolean invalid = firstChanged | composer.l(state);
            Object value = composer.g();
            qd1$a$a empty = qd1.a.a;
            if (invalid || value == empty) {
                value = new SelectionCallback(first, state);
                composer.F(value);
            }
            xq3 onFinished = (xq3) value;
            Object alphaValue = composer.g();
            float defaultScale = 1.0F;
            // Created only when the slot is empty, so the start value (0.0 if selected, 1.0 if
            // not) is fixed when it is first created.
            if (alphaValue == empty) {
                alphaValue = rm.a(!selected ? 1.0F : 0.0F);
                composer.F(alphaValue);
            }
            jm alpha = (jm) alphaValue;
            Boolean alphaKey = selected;
            // Unlike the scale effect, this one also depends on onFinished through composer.M, so
            // a new callback builds a new AlphaAnimationEffect.
            boolean alphaInvalid = composer.l(alpha) | composer.d(selected) | composer.l(alphaSpec) | composer.M(onFinished);
            Object alphaEffect = composer.g();
            if (alphaInvalid || alphaEffect == empty) {
                AlphaAnimationEffect effect = new AlphaAnimationEffect(alpha, selected, alphaSpec, onFinished, null);
                composer.F(effect);
                alphaEffect = effect;
            }
            pt2.d(composer, (nr3) alphaEffect, alphaKey);
            yo alphaState = alpha.c;
            tu1 scaleEasing = et2.a;
            uma scaleSpec = new uma<>(duration, delay, scaleEasing);
            Object scaleValue = composer.g();
            if (scaleValue == empty) {
                // Also created only once: 0.8 if selected, otherwise 1.0.
                scaleValue = rm.a(selected ? 0.8F : defaultScale);
                composer.F(scaleValue);
            }
            jm scale = (jm) scaleValue;
            Boolean scaleKey = selected;
            boolean scaleInvalid = composer.l(scale) | composer.d(selected) | composer.l(scaleSpec);
            Object scaleEffect = composer.g();
            if (scaleInvalid || scaleEffect == empty) {
                scaleEffect = new ScaleAnimationEffect(scale, selected, scaleSpec, null);
                composer.F(scaleEffect);
            }
            pt2.d(composer, (nr3) scaleEffect, scaleKey);
            yo scaleState = scale.c;
            // Both axes read the same state, so X and Y always match. Current values 0.8 and 0.0
            // would pass 0.8, 0.8 and 0.0 to the layer.
            float scaleX = ((Number) scaleState.b.getValue()).floatValue();
            float scaleY = ((Number) scaleState.b.getValue()).floatValue();
            float alphaFloat = ((Number) alphaState.b.getValue()).floatValue();
            z36 layer = androidx.compose.ui.graphics.a.b(z36.a.a, scaleX, scaleY, alphaFloat, 0.0F, null, 131064);
            boolean selectedChanged = composer.d(selected);
            String label = this.label;
            boolean semanticsInvalid = selectedChanged | composer.M(label) | composer.l(first);
            Object semanticsValue = composer.g();
            if (semanticsInvalid || semanticsValue == empty) {
                semanticsValue = new ItemSemantics(selected, label, first);
                composer.F(semanticsValue);
            }
            z36 z = xw8.b(layer, false, (zq3) semanticsValue);
            po5 po = th0.d(s8.a.a, false);
            int keyHash = composer.G();
            h97 localMap = composer.B();
            z36 materialized = pd1.c(composer, z);
            r25$a factory = nd1.a.b_3;
            if (composer.v() == null) {
                dg9.b();
                throw null;
            }
            composer.t();
            if (composer.n()) {
                composer.m(factory);
            } else {
                composer.C();
            }
            msa.c(composer, nd1.a.e, po);
            msa.c(composer, nd1.a.d_3, localMap);
            nd1$a$a keyHashSetter = nd1.a.f;
            if (composer.n() || !uo4.b(composer.g(), keyHash)) {
                yr5.a(keyHash, composer, keyHash, keyHashSetter);
            }
            msa.c(composer, nd1.a.c_3, materialized);
            // Only the bits in 0xe of n reach content; bit 1 and bit 0x10 stay here.
            content.m(composer, n & 0xe);
            composer.L();
        } else {
            composer.x();
        }
        return gra.a;
    }
}
