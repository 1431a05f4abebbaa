/*
 * Declares the settings component: it extends BaseComponent, depends on a BaseComponent instance,
 * and can inject a SettingsActivity.
 */
package de.syvorix.mobile.settings.dagger;

import dagger.Component;

import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.settings.SettingsActivity;

@Component(dependencies = {BaseComponent.class},
        modules = SettingsModule.class)
public interface SettingsComponent extends BaseComponent {

    void inject(SettingsActivity target);
}
