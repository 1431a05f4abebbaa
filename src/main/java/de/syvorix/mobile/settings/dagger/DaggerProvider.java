/*
 * Holds a single SettingsComponent for the whole process. It builds the component on the first
 * request from the base component and returns the stored one on every later request.
 */
package de.syvorix.mobile.settings.dagger;

import android.app.Application;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.base.dagger.BaseComponentProvider;
import de.syvorix.mobile.base.dagger.DaggerComponentProvider;

/**
 * App wide component holder for dagger component.
 */
public final class DaggerProvider implements DaggerComponentProvider<SettingsComponent> {
    /**
     * The private constructor makes this the only instance.
     */
    @NonNull
    public static final DaggerProvider INSTANCE = new DaggerProvider();
    /**
     * Static, so the built component outlives any one activity.
     */
    @Nullable
    private static SettingsComponent featureComponent;

    private DaggerProvider() {
    }

    @NonNull
    @Override
    public SettingsComponent getComponent(@NonNull Application application) {
        // Only the first call builds; later calls ignore the application argument and return the
        // stored component.
        if (featureComponent == null) {
            BaseComponent baseComponent = BaseComponentProvider.INSTANCE.getComponent(application);

            featureComponent = DaggerSettingsComponent.builder()
                    .baseComponent(baseComponent)
                    .build();
        }

        return featureComponent;
    }
}
