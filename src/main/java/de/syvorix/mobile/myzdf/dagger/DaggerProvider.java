/*
 * Keeps one process-wide MyZDFComponent in a static field. It is built on the first getComponent()
 * call from the BaseComponent that BaseComponentProvider returns for that application.
 */
package de.syvorix.mobile.myzdf.dagger;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.base.dagger.BaseComponentProvider;
import de.syvorix.mobile.base.dagger.DaggerComponentProvider;

public final class DaggerProvider implements DaggerComponentProvider<MyZDFComponent> {
    public static final DaggerProvider INSTANCE = new DaggerProvider();
    private static MyZDFComponent featureComponent;

    private DaggerProvider() {
    }

    @Override
    public MyZDFComponent getComponent(Application application) {
        // A null application raises an exception before anything is built.
        Intrinsics.checkParameterIsNotNull(application, "application");
        // Later calls return the stored component regardless of which Application is passed.
        if (featureComponent == null) {
            BaseComponent component = BaseComponentProvider.INSTANCE.getComponent(application);
            featureComponent = DaggerMyZDFComponent.builder().baseComponent(component).build();
        }
        MyZDFComponent result = featureComponent;
        if (result == null) {
            Intrinsics.throwNpe();
        }
        return result;
    }
}
