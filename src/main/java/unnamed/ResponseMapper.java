package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns a response of the news API into a Result: the JSON of a successful response, read through
 * EmergencyDeserializer, or a Failure with the HTTP status.
 */
public final class ResponseMapper {
    public static Result<JsonElement> toResult(Response response) throws IOException {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                return new Result.Failure<>("HTTP " + response.code());
            }
            return ((Gson) new GsonProvider().get()).fromJson(body.charStream(), new TypeToken<Result<JsonElement>>() {}.getType());
        }
    }
}
