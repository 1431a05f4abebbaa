package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Display format of a teaser; a missing format counts as DEFAULT.
 */
public enum TeaserType {
    @SerializedName("default")
    DEFAULT,

    @SerializedName("large")
    LARGE,

    @SerializedName("briefing")
    BRIEFING
}
