/*
 * Declares a module with no bindings, listed by the section component.
 */
package de.syvorix.mobile.section.dagger;

@dagger.Module
public abstract class SectionModule {

}
