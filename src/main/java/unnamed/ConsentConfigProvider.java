/*
 * Singleton zero-argument function that builds a Json instance derived from Json.Default and
 * configured by EnabledFlagSetter. ConsentStorage uses it as its lazy initializer, so the parser
 * is only created on first use.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class ConsentConfigProvider extends Lambda implements Function0 {
    public static final ConsentConfigProvider INSTANCE = new ConsentConfigProvider(0);

    public ConsentConfigProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return JsonKt.Json(Json.Default, EnabledFlagSetter.INSTANCE);
    }
}
