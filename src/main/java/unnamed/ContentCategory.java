package unnamed;

/** The kind of page a teaser leads to, where its content type does not tell. */
public enum ContentCategory {
    LIVE_BLOG
}
