package de.syvorix.mobile.home.dagger;

import dagger.Module;

/**
 * Module for the home feature.
 */
@Module
public abstract class HomeModule {

}
