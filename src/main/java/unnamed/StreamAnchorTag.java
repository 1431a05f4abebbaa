package unnamed;

/**
 * Part of a teaser as the API sends it; read by Gson, its members are added by the screens that
 * show it.
 */
public final class StreamAnchorTag {
}
