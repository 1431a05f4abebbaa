package unnamed;

import java.util.Map;

/**
 * A team's square images by edge length; null when the API sends none.
 */
public final class TeamImages {
    public final Map<Integer, ImageSpec> images;

    public TeamImages(Map<Integer, ImageSpec> images) {
        this.images = images;
    }
}
