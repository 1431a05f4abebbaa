/*
 * Dagger module listed on MyZDFComponent that declares no bindings of its own.
 */
package de.syvorix.mobile.myzdf.dagger;

import dagger.Module;

@Module
public abstract class MyZDFModule {
}
