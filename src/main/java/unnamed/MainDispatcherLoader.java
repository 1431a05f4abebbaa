/*
 * Resolves the coroutine Main dispatcher once, at class load. It builds a factory list holding an
 * AndroidDispatcherFactory, picks the first factory, and stores the dispatcher it creates in
 * mainDispatcher. If no factory is found, Assertions.fail is called instead of creating one.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public final class MainDispatcherLoader {
  public static final MainDispatcher mainDispatcher;

  static {
    int systemValue = SystemProperties.value;
    String string = null;
    try {
      // A SecurityException while reading the property leaves the string null.
      string = System.getProperty("kotlinx.coroutines.fast.service.loader");
    } catch (SecurityException ignored) {}
    if (string != null)
      Boolean.parseBoolean(string);
    MainDispatcherFactory mainDispatcherFactory = null;
    MainDispatcher dispatcher = null;
    Iterator<MainDispatcherFactory> iterator;
    try {
      List list = Arrays.asList(new MainDispatcherFactory[] { (MainDispatcherFactory)new AndroidDispatcherFactory() });
      iterator = list.iterator();
    } catch (Throwable throwable) {
      // A failure while building the factory list is rethrown as ServiceConfigurationError with
      // the same message and cause.
      throw new ServiceConfigurationError(throwable.getMessage(), throwable);
    } 
    iterator = ((Iterable<MainDispatcherFactory>)SequenceUtils.toList(SequenceAdapters.asSequence(iterator))).iterator();
    if (iterator.hasNext()) {
      mainDispatcherFactory = iterator.next();
      // With more than one factory, the rest are only null-checked and the first one is kept.
      if (iterator.hasNext()) {
        MainDispatcherFactory firstFactory = mainDispatcherFactory;
        firstFactory.getClass();
        do {
          iterator.next().getClass();
        } while (iterator.hasNext());
        mainDispatcherFactory = firstFactory;
      } 
    } 
    MainDispatcherFactory selectedFactory = mainDispatcherFactory;
    if (selectedFactory != null) {
      dispatcher = selectedFactory.createDispatcher();
    } else {
      Assertions.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    } 
    mainDispatcher = dispatcher;
  }
}
