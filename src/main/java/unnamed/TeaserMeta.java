package unnamed;

/**
 * Part of a teaser as the API sends it; read by Gson, its members are added by the screens that
 * show it.
 */
public final class TeaserMeta {
    /** A theme teaser's link: its text and the page it leads to (the home's theme module shows it). */
    public String title;
    public String url;
}
