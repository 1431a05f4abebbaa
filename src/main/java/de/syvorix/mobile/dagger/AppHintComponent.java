/*
 * Dagger component that builds on BaseComponent and uses AppHintModule to inject AppHintsActivity.
 */
package de.syvorix.mobile.dagger;

import dagger.Component;

import de.syvorix.mobile.apphints.AppHintsActivity;
import de.syvorix.mobile.base.dagger.BaseComponent;

@Component(dependencies = BaseComponent.class, modules = AppHintModule.class)
public interface AppHintComponent {
    void inject(final AppHintsActivity target);
}
