package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.syvorix.mobile.db.converter.ZdfDbImageSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Converts the bookmark columns that hold objects to and from JSON text; images use the database
 * format of ZdfDbImageSerializer.
 */
public final class BookmarkConverters {
    public static final Companion Companion = new Companion();
    public static final Lazy json$delegate = LazyKt.lazy((Function0) () -> new GsonBuilder().registerTypeAdapter(ZdfImage.class, new ZdfDbImageSerializer()).create());

    public static final class Companion {
        public final Gson getJson() {
            return (Gson) json$delegate.getValue();
        }
    }
}
