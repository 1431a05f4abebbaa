/*
 * Holds one line of text read from JSON by Gson, which fills the final field by reflection from
 * the "text" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class Infoline {
    @SerializedName("text")
    private final String text;

    public Infoline(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final String toString() {
        return "Infoline(text=" + text + ")";
    }
}
