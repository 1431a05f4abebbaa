/*
 * Rebuilds an ih9 from a list of saved values read by position: 0 color, 1 font size, 2 font
 * weight, 3 font style, 4 font synthesis, 6 feature settings, 7 letter spacing, 8 baseline shift,
 * 9 transform, 10 locale list, 11 background, 12 decoration and 13 shadow. Entries that need
 * conversion go through the function held in b of the matching sl8 saver, or through sl8.q.b for
 * sizes. Font style, synthesis and feature settings are only cast. The list must hold at least
 * fourteen entries in this order.
 */
package unnamed;

import java.util.List;

// Restores a style object from its saved list of values
public final class StyleRestorer implements zq3 {

    @Override
    public final Object invoke(Object p0) {
        List list = (List) p0;
        Boolean falseValue = Boolean.FALSE;

        // For colors Boolean.FALSE is a real value, not absence: it restores o51.g, while an
        // Integer is converted by uu.b and wrapped.
        Object savedColor = list.get(0);
        o51 color;
        if (savedColor != null) {
            if (uo4.b(savedColor, Boolean.FALSE)) {
                color = new o51(o51.g);
            } else {
                color = new o51(uu.b((Integer) savedColor));
            }
        } else {
            color = null;
        }
        // Only the raw long in field a is passed on to ih9, not the o51 wrapper.
        long colorValue = color.a;

        Object savedFontSize = list.get(1);
        // Font size and letter spacing share this one restorer.
        zq3<Object, Object> unitRestorer = sl8.q.b;
        s5a fontSize;
        if (savedFontSize != null) {
            fontSize = (s5a) unitRestorer.invoke(savedFontSize);
        } else {
            fontSize = null;
        }
        long fontSizeValue = fontSize.a;

        Object savedFontWeight = list.get(2);
        hk8 fontWeightSaver = sl8.m;
        // A FALSE marker and a missing entry both restore to no font weight; the same rule applies
        // to baseline shift, transform, locale list, decoration and shadow below.
        kl3 fontWeight = uo4.b(savedFontWeight, falseValue) || savedFontWeight == null
                ? null : (kl3) fontWeightSaver.b.invoke(savedFontWeight);

        Object savedFontStyle = list.get(3);
        fl3 fontStyle = savedFontStyle != null ? (fl3) savedFontStyle : null;

        Object savedFontSynthesis = list.get(4);
        gl3 fontSynthesis;
        if (savedFontSynthesis != null) {
            fontSynthesis = (gl3) savedFontSynthesis;
        } else {
            fontSynthesis = null;
        }

        // Index 5 is never read; the matching ih9 argument is passed as null.
        Object savedFeatureSettings = list.get(6);
        String featureSettings = savedFeatureSettings != null ? (String) savedFeatureSettings : null;

        Object savedLetterSpacing = list.get(7);
        s5a letterSpacing;
        if (savedLetterSpacing != null) {
            letterSpacing = (s5a) unitRestorer.invoke(savedLetterSpacing);
        } else {
            letterSpacing = null;
        }
        long letterSpacingValue = letterSpacing.a;

        Object savedBaselineShift = list.get(8);
        hk8 baselineShiftSaver = sl8.n;
        j80 baselineShift = uo4.b(savedBaselineShift, falseValue) || savedBaselineShift == null
                ? null : (j80) baselineShiftSaver.b.invoke(savedBaselineShift);

        Object savedTransform = list.get(9);
        hk8 transformSaver = sl8.k;
        m2a transform;
        if (uo4.b(savedTransform, falseValue) || savedTransform == null) {
            transform = null;
        } else {
            transform = (m2a) transformSaver.b.invoke(savedTransform);
        }

        Object savedLocaleList = list.get(10);
        hk8 localeListSaver = sl8.s;
        ee5 localeList = uo4.b(savedLocaleList, falseValue) || savedLocaleList == null
                ? null : (ee5) localeListSaver.b.invoke(savedLocaleList);

        // Background follows the same rules as color at index 0.
        Object savedBackground = list.get(11);
        o51 background;
        if (savedBackground != null) {
            if (uo4.b(savedBackground, Boolean.FALSE)) {
                background = new o51(o51.g);
            } else {
                background = new o51(uu.b((Integer) savedBackground));
            }
        } else {
            background = null;
        }
        long backgroundValue = background.a;

        Object savedDecoration = list.get(12);
        hk8 decorationSaver = sl8.j;
        oy9 decoration = uo4.b(savedDecoration, falseValue) || savedDecoration == null
                ? null : (oy9) decorationSaver.b.invoke(savedDecoration);

        Object savedShadow = list.get(13);
        hk8 shadowSaver = sl8.o;
        r39 shadow;
        if (uo4.b(savedShadow, falseValue) || savedShadow == null) {
            shadow = null;
        } else {
            shadow = (r39) shadowSaver.b.invoke(savedShadow);
        }

        // Arguments follow the list order, with null in the slot that corresponds to index 5.
        return new ih9(colorValue, fontSizeValue, fontWeight, fontStyle, fontSynthesis, null, featureSettings,
                letterSpacingValue, baselineShift, transform, localeList, backgroundValue, decoration, shadow, 49184);
    }
}
