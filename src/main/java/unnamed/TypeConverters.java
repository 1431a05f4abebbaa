package unnamed;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Converts the item type of followed topics and widget items to and from the JSON text that the
 * database keeps.
 */
public final class TypeConverters {
    public static final Provider<Gson> serializer = DoubleCheck.provider((Provider<Gson>) () -> new Gson());

    public static TeaserKind toContentType(String json) {
        return json == null ? null : serializer.get().fromJson(json, TeaserKind.class);
    }
}
