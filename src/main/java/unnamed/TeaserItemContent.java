/*
 * Supplies the Compose content of a weather row: each composition draws the WeatherTeaser
 * composable for the holder and item captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of a weather row's compose view.
 */
public final class TeaserItemContent implements Function2<Composer, Integer, Unit> {
    public final TeaserComposeDelegate.TeaserViewHolder holder;
    public final WeatherTeaserItem item;

    public TeaserItemContent(TeaserComposeDelegate.TeaserViewHolder holder, WeatherTeaserItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The incoming change flags are not passed on; 0 is given in their place.
        WeatherTeaserKt.WeatherTeaser(holder, item, composer, 0);
        return Unit.INSTANCE;
    }
}
