/*
 * Hands out two Dagger components through the INSTANCE singleton. The first is a BaseComponent,
 * built on demand from an Application and cached in a static field. The second is a
 * SingletonComponent, created lazily on the first getSingletonComponent call. ZDFHeuteApp uses
 * both during onCreate.
 */
package de.syvorix.mobile.base.dagger;

import android.app.Application;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

public final class BaseComponentProvider implements DaggerComponentProvider<BaseComponent> {
    /**
     * Set on the first getComponent call and kept from then on.
     */
    private static BaseComponent daggerComponent;
    private static final Lazy singletonComponent$delegate;

    static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseComponentProvider.class), "singletonComponent", "getSingletonComponent()Lde/syvorix/mobile/base/dagger/SingletonComponent;"))};
    public static final BaseComponentProvider INSTANCE;

    public BaseComponent getComponent(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        // Only the first caller's Application is used to build the component. Later calls return
        // the cached component and ignore their argument.
        if (daggerComponent == null) {
            BaseComponent component = DaggerBaseComponent.builder().application(application).build();
            daggerComponent = component;
        }

        BaseComponent component = daggerComponent;
        // Null assertion on the static field; it throws a NullPointerException only if the field
        // is null at this point.
        if (component == null) {
            Intrinsics.throwNpe();
        }

        return component;
    }

    public final SingletonComponent getSingletonComponent() {
        Lazy delegate = singletonComponent$delegate;
        KProperty property = $$delegatedProperties[0];
        return (SingletonComponent)delegate.getValue();
    }

    private BaseComponentProvider() {
    }

    // Lazily creates the singleton component on first access
    private static final class SingletonComponentInitializer extends Lambda<SingletonComponent> implements Function0<SingletonComponent> {
        static final SingletonComponentInitializer INSTANCE = new SingletonComponentInitializer();

        SingletonComponentInitializer() {
            super(0);
        }

        @Override
        public final SingletonComponent invoke() {
            return DaggerSingletonComponent.create();
        }
    }

    static {
        // INSTANCE is assigned before the lazy delegate. The delegate only holds the initializer,
        // so no component is built while the class loads.
        BaseComponentProvider provider = new BaseComponentProvider();
        INSTANCE = provider;
        singletonComponent$delegate = LazyKt.lazy((Function0) (SingletonComponentInitializer.INSTANCE));
    }
}
