/*
 * Holds a display variant string and a list of teasers, mapped by Gson from the "displayVariant"
 * and "teaser" JSON keys. The three TYPE_ constants name the variant strings the code refers to,
 * and the single Companion instance only hosts DisplayType, an annotation with no members that is
 * kept only in source.
 */
package de.syvorix.mobile.base.model.xpress;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import de.syvorix.mobile.base.model.common.Teaser;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class NewsAppXpress {

    // Built once through the marker constructor; it holds no state.
    public static final Companion Companion = new Companion(null);

    // Companion objects
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface DisplayType {}
    }

    public static final String TYPE_NO_IMAGE = "no-image";
    public static final String TYPE_WITH_IMAGE = "with-image";
    public static final String TYPE_L_TEASER = "l-teaser";

    // Nothing here restricts the value to the TYPE_ strings, so any string, or null, passes
    // through to getDisplayVariant.
    @SerializedName("displayVariant")
    private final String displayVariant;

    @SerializedName("teaser")
    private final List<Teaser> teaser;

    // Neither argument is checked, so a null list passed here is returned as-is by getTeaser.
    public NewsAppXpress(final String displayVariant, final List<Teaser> teaser) {
        this.displayVariant = displayVariant;
        this.teaser = teaser;
    }

    public final String getDisplayVariant() {
        return displayVariant;
    }

    public final List<Teaser> getTeaser() {
        return teaser;
    }
}
