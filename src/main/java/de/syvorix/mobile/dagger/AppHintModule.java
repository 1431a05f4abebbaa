/*
 * Dagger module that adds no bindings of its own.
 */
package de.syvorix.mobile.dagger;

import dagger.Module;

@Module
public abstract class AppHintModule {

}
