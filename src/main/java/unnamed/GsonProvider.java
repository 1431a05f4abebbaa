/*
 * Builds a new Gson instance on each get(), with type adapters registered for four threeten date
 * and time types and three other model classes, so values of those classes are written or read
 * through the matching adapter. registerTypeAdapter binds each adapter to exactly that class, not
 * to its subclasses. The static cornerShape constant is not used by get().
 */
package unnamed;

import de.syvorix.common.rest.gson.LocalDateDeserializer;
import de.syvorix.common.rest.gson.LocalDateTimeSerializer;
import de.syvorix.common.rest.gson.LocalTimeDeserializer;
import de.syvorix.common.rest.gson.ZdfImageSerializer;
import de.syvorix.common.rest.gson.ZonedDateTimeSerializer;
import de.syvorix.mobile.rest.gson.EmergencyDeserializer;
import de.syvorix.mobile.rest.gson.TeamImageDeserializer;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;

import androidx.compose.material3.tokens.ShapeKeyTokens;

import com.google.gson.GsonBuilder;

import javax.inject.Provider;

public class GsonProvider implements Provider {
    public static final ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerFull;

    @Override
    public Object get() {
        GsonBuilder build = new GsonBuilder();
        build.registerTypeAdapter(LocalDateTime.class, new LocalDateTimeSerializer());
        build.registerTypeAdapter(ZdfImage.class, new ZdfImageSerializer());
        build.registerTypeAdapter(LocalDate.class, new LocalDateDeserializer());
        build.registerTypeAdapter(LocalTime.class, new LocalTimeDeserializer());
        build.registerTypeAdapter(TeamImages.class, new TeamImageDeserializer());
        build.registerTypeAdapter(Result.class, new EmergencyDeserializer());
        build.registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeSerializer());
        // Nothing is cached here: two calls return two separate Gson objects, so sharing a single
        // one is left to whatever holds this provider.
        return build.create();
    }
}
