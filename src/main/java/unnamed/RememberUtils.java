/*
 * Holds saveable-state helpers for the Composer and a lenient string formatter. Both
 * rememberSaveable entry points copy their key array and forward it to rememberSaveableImpl with a
 * saver and packed flag bits. That method restores or creates a holder for the value, recomputes
 * the value when the keys differ, and stores an updater built from the current values.
 * lenientFormat fills %s placeholders and tolerates exceptions from toString.
 */
package unnamed;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class RememberUtils {
    public static final String unsavableMessage(Object obj) {
        return obj + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    public static final Object rememberSaveable2(Object[] objArr, Function0 function0, Composer composer) {
        // Flags are fixed at 3456. Since 3456 & 112 is 0, (0 ^ 48) = 48 > 32, and the saver term
        // in rememberSaveableImpl is always compared.
        return rememberSaveableImpl(Arrays.copyOf(objArr, objArr.length), DefaultSerializerHolder.serializer, function0, composer, 3456, 0);
    }

    public static final Object rememberSaveableWithKeys(Object[] objArr, StateSaver saver, Function0 function0, Composer composer, int i) {
        // Caller bits move up three places, are masked with 7168, and then 384 is set; for i = 128
        // that gives (1024 & 7168) | 384 = 1408. Bits in 112 stay clear, so the saver is compared
        // here too.
        return rememberSaveableImpl(Arrays.copyOf(objArr, objArr.length), saver, function0, composer, (i << 3) & 7168 | 384, 0);
    }

    @ComposableMarker
    public static final Object rememberSaveableImpl(Object[] objArr, StateSaver saver, Function0 function0, Composer composer, int i, int i2) {
        Object[] input = objArr;
        long hash = composer.y();
        RadixChecks.checkRadix(36);
        // The base-36 string of composer.y() is the key passed to consumeRestored and handed to
        // both the holder and the updater.
        String key = Long.toString(hash, 36);
        StateRegistry registry = (StateRegistry) composer.I(StateRegistryLocal.key);
        Object it = composer.g();
        Object result = null;
        Object empty = Composer.a.a;
        // A holder is built only when composer.g() returns the Composer.a.a sentinel. A restored
        // entry for the key, passed through saver.restore, takes priority over function0.
        if (it == empty) {
            Object restored;
            Object saved;
            if (registry != null && (restored = registry.consumeRestored(key)) != null) {
                saved = saver.restore(restored);
            } else {
                saved = null;
            }
            Object initial = saved == null ? function0.invoke() : saved;
            SaveableHolder created = new SaveableHolder<>(saver, registry, key, initial, input);
            composer.F(created);
            it = created;
        }
        SaveableHolder holder = (SaveableHolder) it;
        // When the stored inputs differ from the current keys, the stored value is not used and
        // function0 recomputes it. A null stored value is recomputed as well.
        if (Arrays.equals(input, holder.inputs)) {
            result = holder.value;
        }
        if (result == null) {
            result = function0.invoke();
        }
        // Every changed() call has to run, so the checks are joined without short-circuiting
        boolean shouldBeSaved = composer.l(holder)
                | (((i & 112) ^ 48) > 32 && composer.l(saver) || (i & 48) == 32)
                | composer.l(registry)
                | composer.M(key)
                | composer.l(result)
                | composer.l(input);
        Object next = composer.g();
        Object result2;
        // A new SaveableUpdater replaces the stored one when any compared value changed or when
        // nothing was stored yet. Either way, the current object is passed to composer.z.
        if (!shouldBeSaved && next != empty) {
            result2 = result;
        } else {
            SaveableUpdater updater = new SaveableUpdater(holder, saver, registry, key, result2 = result, input);
            composer.F(updater);
            next = updater;
        }
        Function0 block = (Function0) next;
        EffectToken token = Effects.token;
        composer.z(block);
        return result2;
    }

    public static String lenientFormat(@CheckForNull String template, @CheckForNull Object... args) {
        // A null template becomes the text "null" rather than being rejected.
        template = String.valueOf(template);
        int consumed = 0;
        int argIndex = 0;
        int length;
        while (true) {
            length = args.length;
            if (argIndex >= length) {
                break;
            }
            Object arg = args[argIndex];
            String argString;
            if (arg == null) {
                argString = "null";
            } else {
                try {
                    argString = arg.toString();
                } catch (Exception e) {
                    String objectId = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectId), e);
                    argString = "<" + objectId + " threw " + e.getClass().getName() + ">";
                }
            }
            // The caller's args array is overwritten with the string forms.
            args[argIndex] = argString;
            argIndex++;
        }
        StringBuilder builder = new StringBuilder((template.length() + (length * 16)));
        int templateStart = 0;
        int length2;
        while (true) {
            length2 = args.length;
            if (consumed >= length2) {
                break;
            }
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[consumed]);
            consumed++;
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // Arguments left over after the placeholders are appended in brackets: "a %s b" with 1, 2,
        // 3 gives "a 1 b [2, 3]".
        if (consumed < length2) {
            builder.append(" [");
            builder.append(args[consumed]);
            for (int j = consumed + 1; j < args.length; j++) {
                builder.append(", ");
                builder.append(args[j]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
