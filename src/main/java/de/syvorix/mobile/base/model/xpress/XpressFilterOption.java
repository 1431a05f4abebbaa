/*
 * Lists the XPRESS filter choices, and each one pairs a string resource for its label with one for
 * its description. Callers either read the raw resource ids or pass a Context to getOption or
 * getDescription, which look the text up at call time.
 */
package de.syvorix.mobile.base.model.xpress;

import android.content.Context;

import de.syvorix.mobile.base.R;

/**
 * All possible XPRESS filter options
 */
public enum XpressFilterOption {
    ALL(R.string.xpress_filter_option_all, R.string.xpress_filter_option_description_all),
    IMPORTANT(
        R.string.xpress_filter_option_important,
        R.string.xpress_filter_option_description_important
    ),
    SOCIAL(R.string.xpress_filter_option_social, R.string.xpress_filter_option_description_social),
    VIDEO(R.string.xpress_filter_option_videos, R.string.xpress_filter_option_description_videos);

    private final int optionStringId;
    private final int descriptionStringId;

    /**
     * Both ids are fixed per constant when the enum class loads, and the declaration order ALL,
     * IMPORTANT, SOCIAL, VIDEO is also the order of values() and ordinal().
     */
    XpressFilterOption(int optionStringId, int descriptionStringId) {
        this.optionStringId = optionStringId;
        this.descriptionStringId = descriptionStringId;
    }

    public final int getDescriptionStringId() {
        return this.descriptionStringId;
    }

    public final int getOptionStringId() {
        return this.optionStringId;
    }

    /**
     * Get the string of the corresponding filter option
     *
     * @param ctx Context
     */
    public final String getOption(final Context ctx) {
        // Resolved through the given Context on each call, so the text follows that Context's
        // resources, including its locale.
        return ctx.getString(this.optionStringId);
    }

    /**
     * Get the description of the corresponding filter option
     *
     * @param ctx Context
     */
    public final String getDescription(final Context ctx) {
        return ctx.getString(this.descriptionStringId);
    }
}
