/*
 * Lets callers obtain a component of type T by handing over an Application.
 */
package de.syvorix.mobile.base.dagger;

import android.app.Application;

public interface DaggerComponentProvider<T>
{
  T getComponent(Application application);
}
