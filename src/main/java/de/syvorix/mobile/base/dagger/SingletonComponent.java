/*
 * Declares a Singleton-scoped component whose only exposed binding is appEventManager(),
 * implemented by DaggerSingletonComponent.
 */
package de.syvorix.mobile.base.dagger;

import dagger.Component;

import de.syvorix.mobile.base.events.AppEventManager;

import javax.inject.Singleton;

@Singleton
@Component
public interface SingletonComponent {
  AppEventManager appEventManager();
}
