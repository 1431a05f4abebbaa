/*
 * Loads a resource id into a painter during composition. It first resolves the resource's
 * `TypedValue` through a shared per-id cache, then branches. A path ending in ".xml" is parsed as
 * a vector, and the result is cached per theme and id behind a weak reference. Anything else is
 * decoded as a bitmap and remembered in the composition. Each branch runs in its own composer
 * group, so the two paths keep separate slot layouts, and any throwable is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.xmlpull.v1.XmlPullParserException;

public final class VectorResourceLoader {
    public static final ImagePainter loadImageResource(int id, int changedFlags, ComposeScope composer) {
        try {
            Object obj;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b_3);
            Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.c_3);
            ResourceIdCache cache = (ResourceIdCache) composer.consume(AndroidCompositionLocals_androidKt.e_2);
            // Holding the cache lock across lookup and insert keeps two callers from resolving and
            // inserting the same id at once.
            synchronized (cache) {
                obj = cache.values.get(id);
                if (obj == null) {
                    obj = new TypedValue();
                    // Resolving references follows aliases to the final value, whose string is the
                    // file path tested below.
                    resources.getValue(id, (TypedValue) obj, true);
                    IntObjectTable table = cache.values;
                    int slot = table.findInsertSlot(id);
                    Object[] entries = table.entries;
                    Object previous = entries[slot];
                    table.keys[slot] = id;
                    entries[slot] = obj;
                }
            }
            TypedValue typedValue = (TypedValue) obj;
            CharSequence charSequence = typedValue.string;
            // Only a non-null string ending in ".xml" takes the vector branch; a null string falls
            // to the bitmap branch.
            if (charSequence != null && StringChecks.endsWith(charSequence, ".xml")) {
                composer.startGroup(-1771786530);
                Resources.Theme theme = context.getTheme();
                // The key includes the theme, so the same id inflates separately under each theme.
                VectorCache.Key key = new VectorCache.Key(theme, id);
                int changingConfigurations = typedValue.changingConfigurations;
                VectorCache vectorCache = (VectorCache) composer.consume(AndroidCompositionLocals_androidKt.d_3);
                // The weak reference lets the garbage collector drop an entry; a cleared reference
                // counts as a miss and the vector is inflated again.
                Reference reference = (WeakReference<VectorCache.Entry>) vectorCache.map.get(key);
                VectorCache.Entry entry;
                if (reference != null) {
                    entry = (VectorCache.Entry) reference.get();
                } else {
                    entry = null;
                }
                if (entry == null) {
                    XmlResourceParser xml = resources.getXml(id);
                    int next = xml.next();
                    // Skips parser events until the first start tag (2) or the end of the document
                    // (1); reaching the end without a start tag throws.
                    while (next != 2 && next != 1) {
                        next = xml.next();
                    }
                    if (next != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    // The root element must be "vector"; anything else reports a failure and
                    // returns null.
                    if (!Checks.areEqual(xml.getName(), "vector")) {
                        ErrorUtil.fail("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
                        return null;
                    }
                    entry = VectorInflater.inflate(theme, resources, xml, changingConfigurations);
                    vectorCache.map.put(key, new WeakReference<>(entry));
                }
                VectorImagePainter painter = VectorPainters.rememberPainter(entry.image, composer);
                composer.endGroup();
                return painter;
            }
            composer.startGroup(-1771631096);
            Resources.Theme theme = context.getTheme();
            // The bitmap is decoded again when the resource string, id or theme has changed. The
            // caller's flags for the id can force that check or skip the composer's own check.
            boolean changed = composer.changed(charSequence) | ((((changedFlags & 14) ^ 6) > 4 && composer.changedId(id)) || (changedFlags & 6) == 4) | composer.changed(theme);
            Object remembered = composer.rememberedValue();
            // `EMPTY` means nothing has been remembered in this slot yet.
            if (changed || remembered == ComposeScope.Slots.EMPTY) {
                try {
                    Drawable drawable = resources.getDrawable(id, null);
                    drawable.getClass();
                    // A drawable that isn't a `BitmapDrawable` fails this cast, and the exception
                    // is wrapped in a `ResourceLoadException` naming the resource.
                    remembered = new BitmapImage(((BitmapDrawable) drawable).getBitmap());
                } catch (Exception e) {
                    throw new ResourceLoadException("Error attempting to load resource: " + ((Object) charSequence), e);
                }
                composer.updateRememberedValue(remembered);
            }
            RasterImage image = (RasterImage) remembered;
            // Width goes in the high 32 bits and height in the low 32 bits of the size passed to
            // the painter.
            BitmapImagePainter painter = new BitmapImagePainter(image, (((long) image.width()) << 32) | (image.height() & 4294967295L));
            composer.endGroup();
            return painter;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure keeps this cast from checking anything, so the original throwable reaches the
        // caller.
        throw (T) thrown;
    }
}
