/*
 * Hands out one SearchComponent for the process. The first getComponent call builds it from the
 * BaseComponent that BaseComponentProvider returns for the application and stores it in a static
 * field. Later calls return that stored instance and use their argument only for the null check.
 */
package de.syvorix.mobile.search.dagger;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.base.dagger.BaseComponentProvider;
import de.syvorix.mobile.base.dagger.DaggerComponentProvider;

public final class DaggerProvider implements DaggerComponentProvider<SearchComponent> {

    private static SearchComponent featureComponent;

    public static final DaggerProvider INSTANCE = new DaggerProvider();

    private DaggerProvider() { }

    public SearchComponent getComponent(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");

        if (featureComponent == null) {
            final BaseComponent baseComponent = BaseComponentProvider.INSTANCE.getComponent(application);

            featureComponent = DaggerSearchComponent.builder()
                    .baseComponent(baseComponent)
                    .build();
        }

        return featureComponent;
    }
}
