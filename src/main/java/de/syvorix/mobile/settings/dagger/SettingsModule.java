/*
 * Declares an empty module, so settings adds no bindings of its own.
 */
package de.syvorix.mobile.settings.dagger;

import dagger.Module;

@Module
public abstract class SettingsModule {
}
