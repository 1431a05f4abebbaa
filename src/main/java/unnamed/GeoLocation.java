package unnamed;

/**
 * Region a video may be played in; a missing value reads as GEO_NONE.
 */
public enum GeoLocation {
    GEO_NONE,
    GEO_DE,
    GEO_DACH,
    GEO_EU
}
