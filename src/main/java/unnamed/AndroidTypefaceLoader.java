/*
 * Gathers platform helpers: a TypefaceProvider that maps a family name, FontWeight and style flags
 * to a Typeface; content-based equality and hashing for Bundle values; a composable that installs
 * a saveable state holder for its content; and a parent lookup for views. defaultTypeface and
 * resolveTypeface both end in typefaceFromFamily, and resolveTypeface first tries a
 * weight-suffixed family name. The class has no instance fields, so its methods share no mutable
 * state.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import java.util.Arrays;
import java.util.Iterator;

public final class AndroidTypefaceLoader implements TypefaceProvider {
    public static final float disabledAlpha = 0.38f;
    public static final SentinelValue nullSentinel = new SentinelValue(3, "NULL");
    public static final SentinelValue uninitializedSentinel = new SentinelValue(3, "UNINITIALIZED");

    /**
     * Restart-group composable. When composer.shouldExecute allows work, it reads the current
     * StateRegistry and StateOwner, restores or creates a StateHolder3 through rememberSaveable,
     * and runs composableLambda with that holder provided under the registry key. Otherwise the
     * whole group is skipped.
     */
    public static final void FontPreviewContent(ComposableLambda composableLambda, ActionEvent actionEvent, int i) {
        GroupComposer composer = actionEvent.startRestartGroup(-709502251);
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            CompositionKey registryKey = StateLocals.REGISTRY;
            StateRegistry registry = (StateRegistry) composer.consume(registryKey);
            StateOwner owner = StateOwners.current(composer);
            Object[] inputs = {registry};
            NonEmptyMapSelector selector = new NonEmptyMapSelector();
            ScopedLoader loader = new ScopedLoader(registry, owner);
            StateSaver saver = new StateSaver(selector, loader);
            // Uses | rather than || so both changed() calls run on every pass, whatever the first
            // one returns.
            boolean changed = composer.changed(registry) | composer.changed(owner);
            Object cached = composer.rememberedValue();
            // Recreate the initializer only when its inputs changed
            if (changed || cached == ActionEvent.Companion.EMPTY) {
                cached = new TransformationPair(1, registry, owner);
                composer.updateRememberedValue(cached);
            }
            // The remembered TransformationPair is the initializer, so rememberSaveable gets a new
            // one only after the registry or owner changes.
            StateHolder3 stateHolder3 = (StateHolder3) RememberUtils.rememberSaveable(inputs, saver, (NullaryFunction) cached, composer, 0);
            LocalValues.provide(registryKey.provides(stateHolder3), ComposableLambdas.create(-412824043, new FontPreviewLambda(composableLambda, stateHolder3), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaObject(composableLambda, i);
        }
    }

    // Deep equality of two bundles, comparing nested bundles and arrays by content
    public static final boolean bundlesEqual(Bundle bundle, Bundle bundle2) {
        // Identical references, including two nulls, are equal; a single null argument throws when
        // size() is called on it.
        if (bundle == bundle2) {
            return true;
        }
        if (bundle.size() != bundle2.size()) {
            return false;
        }
        Iterator<String> it = bundle.keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                return true;
            }
            String next = it.next();
            Object obj = bundle.get(next);
            Object obj2 = bundle2.get(next);
            if (obj != obj2 && !ComparisonUtilsKt.objectEquals(obj, obj2)) {
                // Exactly one side is null here, which ends the loop and returns false.
                if (obj == null || obj2 == null) {
                    break;
                } else if ((obj instanceof Bundle) && (obj2 instanceof Bundle)) {
                    if (!bundlesEqual((Bundle) obj, (Bundle) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof Object[]) && (obj2 instanceof Object[])) {
                    if (!IntrinsicsJvm.deepEquals((Object[]) obj, (Object[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof byte[]) && (obj2 instanceof byte[])) {
                    if (!Arrays.equals((byte[]) obj, (byte[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof short[]) && (obj2 instanceof short[])) {
                    if (!Arrays.equals((short[]) obj, (short[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof int[]) && (obj2 instanceof int[])) {
                    if (!Arrays.equals((int[]) obj, (int[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof long[]) && (obj2 instanceof long[])) {
                    if (!Arrays.equals((long[]) obj, (long[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof float[]) && (obj2 instanceof float[])) {
                    if (!Arrays.equals((float[]) obj, (float[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof double[]) && (obj2 instanceof double[])) {
                    if (!Arrays.equals((double[]) obj, (double[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof char[]) && (obj2 instanceof char[])) {
                    if (!Arrays.equals((char[]) obj, (char[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof boolean[]) && (obj2 instanceof boolean[])) {
                    if (!Arrays.equals((boolean[]) obj, (boolean[]) obj2)) {
                        return false;
                    }
                } else if (!obj.equals(obj2)) {
                    break;
                }
            }
        }
        return false;
    }

    /**
     * Folds each value's hash into a running int as total * 31 + hash, starting from 1. Keys are
     * never hashed, nested bundles recurse, arrays hash by content, and null adds 0. One key
     * holding int[]{} gives 1 * 31 + 1 = 32.
     */
    public static final int bundleHashCode(Bundle bundle) {
        int i = 1;
        for (String str : bundle.keySet()) {
            Object obj = bundle.get(str);
            i = (i * 31) + (obj instanceof Bundle ? bundleHashCode((Bundle) obj) : obj instanceof Object[] ? Arrays.deepHashCode((Object[]) obj) : obj instanceof byte[] ? Arrays.hashCode((byte[]) obj) : obj instanceof short[] ? Arrays.hashCode((short[]) obj) : obj instanceof int[] ? Arrays.hashCode((int[]) obj) : obj instanceof long[] ? Arrays.hashCode((long[]) obj) : obj instanceof float[] ? Arrays.hashCode((float[]) obj) : obj instanceof double[] ? Arrays.hashCode((double[]) obj) : obj instanceof char[] ? Arrays.hashCode((char[]) obj) : obj instanceof boolean[] ? Arrays.hashCode((boolean[]) obj) : obj != null ? obj.hashCode() : 0);
        }
        return i;
    }

    /**
     * Picks the typeface for a family name, weight and style flags i. The plain platform default
     * is used only for i 0, NORMAL weight and no family; otherwise the result is the named family
     * or a default built from the combined style.
     */
    public static Typeface typefaceFromFamily(String str, FontWeight fontWeight, int i) {
        if (i == 0 && ComparisonUtilsKt.objectEquals(fontWeight, FontWeight.NORMAL) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int d = TypefaceStyles.styleOf(fontWeight, i);
        if (str != null) {
            if (str.length() != 0) {
                return Typeface.create(str, d);
            }
        }
        return Typeface.defaultFromStyle(d);
    }

    @Override
    public Typeface defaultTypeface(FontWeight fontWeight, int i) {
        return typefaceFromFamily(null, fontWeight, i);
    }

    /**
     * Appends a suffix chosen by weight / 100: 0-199 gives -thin, 200-399 gives -light, 500-599
     * gives -medium and 800-1099 gives -black. 400-499, 600-799 and all other weights keep the
     * bare family name. For weight 300, i2 is 3 and serif becomes serif-light.
     */
    @Override
    public Typeface resolveTypeface(LabeledValue labeledValue, FontWeight fontWeight, int i) {
        String str;
        int i2 = fontWeight.weight / 100;
        if (i2 >= 0 && i2 < 2) {
            str = labeledValue.familyName + "-thin";
        } else if (2 <= i2 && i2 < 4) {
            str = labeledValue.familyName + "-light";
        } else if (i2 == 5) {
            str = labeledValue.familyName + "-medium";
        } else if ((6 > i2 || i2 >= 8) && 8 <= i2 && i2 < 11) {
            str = labeledValue.familyName + "-black";
        } else {
            str = labeledValue.familyName;
        }
        Typeface typeface = null;
        // The name is empty only when familyName is empty and no suffix applied; that case skips
        // the attempt and goes straight to the fallback.
        if (!(str.length() == 0)) {
            Typeface created = typefaceFromFamily(str, fontWeight, i);
            // Only accept the weighted family if the platform did not fall back to a default
            if (!ComparisonUtilsKt.objectEquals(created, Typeface.create(Typeface.DEFAULT, TypefaceStyles.styleOf(fontWeight, i))) && !ComparisonUtilsKt.objectEquals(created, typefaceFromFamily(null, fontWeight, i))) {
                typeface = created;
            }
        }
        // When the suffixed name resolved to a default, the bare familyName is resolved instead,
        // so an unknown weight variant still yields the base family.
        if (typeface == null) {
            return typefaceFromFamily(labeledValue.familyName, fontWeight, i);
        }
        return typeface;
    }

    /**
     * Returns the view's real parent when it has one. Otherwise it returns a ViewParent stored
     * under a fixed tag id, or null if that tag is missing or of another type.
     */
    public static final ViewParent findViewParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(2131363107);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }
}
