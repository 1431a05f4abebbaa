package de.syvorix.mobile.base.dagger;

import android.app.Application;

import b.c_2;
import b.d.a.a_2;
import b.d.b.j;
import b.d.b.k;
import b.d.b.o;
import b.d.b.p;
import b.d_2;
import b.f.f;

/**
 * Process-wide holder for the base component and the singleton component.
 */
public final class BaseComponentProvider implements DaggerComponentProvider<BaseComponent> {
    private static BaseComponent daggerComponent;
    private static final c_2 singletonComponent$delegate;

    static final f[] $$delegatedProperties = new f[]{(f) p.a(new o(p.a(BaseComponentProvider.class), "singletonComponent", "getSingletonComponent()Lde/syvorix/mobile/base/dagger/SingletonComponent;"))};
    public static final BaseComponentProvider INSTANCE;

    /**
     * Builds the component on the first call and returns the same one afterwards. An application
     * passed in later calls is ignored.
     */
    public BaseComponent getComponent(Application application) {
        j.b(application, "application");
        if (daggerComponent == null) {
            BaseComponent component = DaggerBaseComponent.builder().application(application).build();
            daggerComponent = component;
        }

        BaseComponent component = daggerComponent;
        if (component == null) {
            j.a();
        }

        return component;
    }

    public final SingletonComponent getSingletonComponent() {
        c_2 delegate = singletonComponent$delegate;
        f property = $$delegatedProperties[0];
        return (SingletonComponent)delegate.a();
    }

    private BaseComponentProvider() {
    }

    // Lazily creates the singleton component on first access
    private static final class SingletonComponentInitializer extends k implements a_2<SingletonComponent> {
        /**
         * Shared stateless instance that the static block hands to the delegate.
         */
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
        BaseComponentProvider provider = new BaseComponentProvider();
        INSTANCE = provider;
        singletonComponent$delegate = d_2.a((a_2) (SingletonComponentInitializer.INSTANCE));
    }
}
