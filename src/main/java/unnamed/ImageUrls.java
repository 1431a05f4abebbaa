package unnamed;

/** The URL of an image in the size that a view shows it. */
public final class ImageUrls {
    /** The URL of the image's layout closest to the width, or null for no image. */
    public static String getMeasuredText(ZdfImage image, int width, float ratio) {
        if (image == null || image.layouts == null) {
            return null;
        }
        ImageSpec best = null;
        for (ImageSpec spec : image.layouts.values()) {
            if (spec != null && (best == null || Math.abs(spec.getWidth() - width) < Math.abs(best.getWidth() - width))) {
                best = spec;
            }
        }
        return best != null ? best.getUrl() : null;
    }
}
