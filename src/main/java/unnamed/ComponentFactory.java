package unnamed;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

import de.syvorix.mobile.App;

/**
 * Set as Coil's image loader factory in App.onCreate; Coil asks it once, on the first image.
 */
public final class ComponentFactory implements ImageLoaderFactory {
    @Override
    public final ImageLoader newImageLoader() {
        return new ImageLoader.Builder(App.ComponentHolder.getComponent().applicationModule.application).build();
    }
}
