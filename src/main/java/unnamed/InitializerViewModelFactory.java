/*
 * Creates view models by finding the initializer whose owner type matches the requested class and
 * calling its factory with the creation extras. The create overload that takes only a Class always
 * throws. The TypeRef overload delegates to FactoryDefaults. When no initializer matches, or the
 * match yields null, Errors.fail is called with the class name.
 */
package unnamed;

import java.util.Arrays;

public final class InitializerViewModelFactory implements ViewModelFactories.Factory {
    /**
     * Searched in array order, so the first initializer for a type wins and later ones for the
     * same type are never used.
     */
    public final ScopedFactory<?>[] initializers;

    public InitializerViewModelFactory(ScopedFactory<?>... scopedFactoryArr) {
        this.initializers = scopedFactoryArr;
    }

    @Override
    public final BaseViewModel create(Class modelClass) {
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    @Override
    public final BaseViewModel create(TypeRef type, ExtrasSource extras) {
        return FactoryDefaults.create(this, type, extras);
    }

    @Override
    public final <VM extends BaseViewModel> VM create(Class<VM> klass, CreationParams extras) {
        TypeRef type = Reflection.typeOf(klass);
        ScopedFactory<?>[] scopedFactoryArr = this.initializers;
        // The search runs over a copy of the array.
        ScopedFactory[] scopedFactoryArrCopyOf = Arrays.copyOf(scopedFactoryArr, scopedFactoryArr.length);
        int length = scopedFactoryArrCopyOf.length;
        int i = 0;
        ScopedFactory scopedFactory;
        while (true) {
            if (i >= length) {
                scopedFactory = null;
                break;
            }
            scopedFactory = scopedFactoryArrCopyOf[i];
            if (scopedFactory.owner.equals(type)) {
                break;
            }
            i++;
        }
        Callback1 factory;
        BaseViewModel model;
        // A matching initializer whose factory is null is treated the same as no match.
        if (scopedFactory != null && (factory = scopedFactory.factory) != null) {
            model = (BaseViewModel) factory.invoke(extras);
        } else {
            model = null;
        }
        if (model != null) {
            return (VM) model;
        }
        Errors.fail("No initializer set for given class ", type.qualifiedName());
        return null;
    }
}
