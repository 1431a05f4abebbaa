/*
 * A Gson-mapped holder for one string read from the JSON field text, with a toString that prints
 * that string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class Footline {
    @SerializedName("text")
    private final String text;

    public Footline(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final String toString() {
        return "Footline(text=" + text + ")";
    }
}
