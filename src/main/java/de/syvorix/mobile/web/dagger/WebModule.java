/*
 * Empty Dagger module listed by WebComponent; it contributes no bindings.
 */
package de.syvorix.mobile.web.dagger;

@dagger.Module
public abstract class WebModule {
}
