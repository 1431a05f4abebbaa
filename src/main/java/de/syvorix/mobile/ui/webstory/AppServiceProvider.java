/*
 * Supplies the tracking configuration from the application's dependency component through one
 * shared, stateless instance whose b() looks it up again on every call.
 */
package de.syvorix.mobile.ui.webstory;

import core.app.main.di.AppComponent;

import de.syvorix.mobile.App;

import t.p.b.a;
import t.p.c.j;

public final class AppServiceProvider extends j implements a {

  public static final AppServiceProvider INSTANCE = new AppServiceProvider();

  @Override
  public Object b() {
    return ((AppComponent) App.getComponent()).trackingConfig();
  }

  public AppServiceProvider() {
    super(0);
  }
}
