/*
 * Builds an ElectionGraphicLoader from the app component, using its data provider and two values
 * that vt.f and pb.a derive from the application context module.
 */
package unnamed;

import de.syvorix.mobile.App;
import de.syvorix.mobile.ui.common.electiongraphic.ElectionGraphicGalleryView;

public final class ElectionGraphicGalleryFactory implements xq3 {

    @Override
    public final Object invoke() {
        int defaultPosition = ElectionGraphicGalleryView.DEFAULT_POSITION;
        AppComponent currentComponent = App.component;
        AppComponent component = App.Companion.getComponent();
        st module;
        return new de.syvorix.mobile.ui.common.electiongraphic.ElectionGraphicLoader(component.dataProvider.get(), vt.f(module = component.applicationContextModule), pb.a(module));
    }
}
