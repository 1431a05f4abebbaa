/* Stand-in for the INFOnline library's view event (de.infonline.lib, unserved). */
package de.infonline.lib;

public final class i extends d_2 {
    public final a_2 type;
    public final String category;
    public final String comment;

    public enum a_2 {
        Appeared, Disappeared, Refreshed
    }

    public i(a_2 type) {
        this(type, null, null);
    }

    public i(a_2 type, String category, String comment) {
        this.type = type;
        this.category = category;
        this.comment = comment;
    }
}
