/*
 * Builds a plugin in two steps. `prepare` makes a config from the factory, lets the caller's block
 * edit it, and wraps it with the key and the configurer body into a `PluginInstance`. `install`
 * later runs that body against a `PluginBuilder` for the host, copies the builder's close action
 * back, and installs every hook the body registered. The key is built once in the constructor from
 * the plugin name and a type descriptor for `PluginInstance`.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigurableProvider<PluginConfigT> implements HttpPlugin {
    public final NullaryFunction<PluginConfigT> configFactory;
    public final UnaryFunction<PluginBuilder<PluginConfigT>, UnitValue> configurer;
    public final PluginKey<PluginInstance<PluginConfigT>> key;

    public ConfigurableProvider(String name, NullaryFunction<? extends PluginConfigT> configFactory, UnaryFunction<? super PluginBuilder<PluginConfigT>, UnitValue> configurer) {
        configFactory.getClass();
        this.configFactory = (NullaryFunction<PluginConfigT>) configFactory;
        this.configurer = (UnaryFunction<PluginBuilder<PluginConfigT>, UnitValue>) configurer;
        // Reflection describes `PluginInstance<T>` with `T` bounded by `Object`. Any throwable in
        // that block leaves `instanceType` null, so the key then carries only the class.
        ReflectedClass instanceClass = Reflect.classOf(PluginInstance.class);
        ReflectedType instanceType = null;
        try {
            TypeProjection star = TypeProjection.STAR;
            ReflectedClass ownerClass = Reflect.classOf(ConfigurableProvider.class);
            Reflect.factory.getClass();
            TypeParameterRef configParameter = new TypeParameterRef(ownerClass);
            Reflect.setUpperBound(configParameter, Reflect.typeOf(Object.class));
            List arguments = Collections.EMPTY_LIST;
            arguments.getClass();
            instanceType = Reflect.genericTypeOf(PluginInstance.class,
                    ((TypeProjection.Companion) null).invariant(new ReflectedType(configParameter, arguments, 0)));
        } catch (Throwable e) {
            // the key is built without type details when reflection fails
        }
        this.key = new PluginKey<>(name, new TypeDescriptor(instanceClass, instanceType));
    }

    @Override
    public final void install(Object plugin, PluginHost host) {
        PluginInstance instance = (PluginInstance) plugin;
        instance.getClass();
        host.getClass();
        // The builder gets the instance's key and config plus the host. The body must run before
        // `hooks` and `onClose` are read, because it fills them.
        PluginBuilder builder = new PluginBuilder<>(instance.key, host, instance.config);
        instance.body.invoke(builder);
        instance.onClose = builder.onClose;
        ArrayList<HookBinding> hooks = builder.hooks;
        int size = hooks.size();
        // Hooks are installed on the host in the order the body added them.
        for (int i = 0; i < size; i++) {
            HookBinding binding = hooks.get(i);
            binding.getClass();
            binding.hook.install(host, binding.handler);
        }
    }

    @Override
    public final Object prepare(UnaryFunction block) {
        // The factory is called on every `prepare`, and the caller's block edits that config
        // before it is packaged.
        PluginConfigT config = this.configFactory.invoke();
        block.invoke(config);
        return new PluginInstance<>(this.key, config, this.configurer);
    }

    @Override
    public final PluginKey<PluginInstance<PluginConfigT>> getKey() {
        return this.key;
    }
}
