/*
 * Loader manager that keeps its loader records in a LoaderViewModel obtained from the given
 * ObjectPool and renders them as debug text. The constructor looks up the view model under a key
 * built from its canonical class name. dumpLoaders prints the stored records under a caller-given
 * prefix, and toString names this manager and its owning PlayerConfig by identity hash.
 */
package unnamed;

import java.io.PrintWriter;

public final class LoaderManagerImpl extends BaseConverter {
    public final PlayerConfig owner;
    public final LoaderViewModel viewModel;

    public LoaderManagerImpl(PlayerConfig playerConfig, ObjectPool objectPool) {
        super(16);
        this.owner = playerConfig;
        ProviderHelper vmProvider = new ProviderHelper(objectPool, LoaderViewModel.FACTORY, LayoutDensity.Default.INSTANCE);
        DensityScope modelClass = Reflection.a(LoaderViewModel.class);
        // The lookup key is a fixed prefix plus the canonical name, so every manager built over
        // the same ObjectPool asks for the same key.
        String canonicalName = modelClass.getCanonicalName();
        // A class with no canonical name cannot form the key, so construction stops with the error
        // message.
        if (canonicalName != null) {
            this.viewModel = (LoaderViewModel) vmProvider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
        } else {
            ExecutorComponent.fail("Local and anonymous classes can not be ViewModels");
            throw null;
        }
    }

    /**
     * Prints nothing when no loaders are stored. Otherwise it prints the prefix and Loaders:, then
     * a line of the form prefix  #key: info, followed by lines indented four spaces further.
     */
    @Deprecated
    public final void dumpLoaders(String str, PrintWriter printWriter) {
        LoaderSparseArray<LoaderInfo> loaderSparseArray = this.viewModel.loaderInfos;
        if (loaderSparseArray.size() > 0) {
            printWriter.print(str);
            printWriter.println("Loaders:");
            String concat = str.concat("    ");
            for (int i = 0; i < loaderSparseArray.size(); i++) {
                LoaderInfo valueAt = loaderSparseArray.valueAt(i);
                printWriter.print(str);
                printWriter.print("  #");
                printWriter.print(loaderSparseArray.keyAt(i));
                printWriter.print(": ");
                printWriter.println(valueAt.toString());
                printWriter.print(concat);
                printWriter.print("mId=");
                printWriter.print(0);
                printWriter.print(" mArgs=");
                printWriter.println((Object) null);
                printWriter.print(concat);
                printWriter.print("mLoader=");
                printWriter.println((Object) null);
                throw null;
            }
        }
    }

    @Override
    public final String toString() {
        // Builds LoaderManager{hex in Owner{hex}}, or LoaderManager{hex in null}} when there is no
        // owner. The hex values come from System.identityHashCode, so they differ per instance
        // whatever equals says.
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        PlayerConfig playerConfig = this.owner;
        if (playerConfig == null) {
            sb.append("null");
        } else {
            String simpleName = playerConfig.getClass().getSimpleName();
            // An anonymous class has an empty simple name, so the fallback takes the full name
            // after its last '.' (char 46). For example, x.y.Outer$1 becomes Outer$1.
            if (simpleName.length() <= 0) {
                simpleName = playerConfig.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf(46);
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            sb.append(Integer.toHexString(System.identityHashCode(playerConfig)));
        }
        sb.append("}}");
        return sb.toString();
    }

    public static class LoaderViewModel extends ViewModel {
        /**
         * Ignores the requested class and any extras and returns a fresh LoaderViewModel, while
         * the third overload delegates to FactoryDefaults.create.
         */
        public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
            @Override
            public final <T extends ViewModel> T create(Class<T> cls) {
                return (T) new LoaderViewModel();
            }

            @Override
            public final ViewModel create(Class cls, LayoutDensity extras) {
                return create(cls);
            }

            @Override
            public final ViewModel create(DensityScope modelClass, i86 extras) {
                return FactoryDefaults.create(this, modelClass, extras);
            }
        };
        public final LoaderSparseArray<LoaderInfo> loaderInfos = new LoaderSparseArray<>();

        /**
         * Runs when the view model is discarded. It nulls every value slot below size so the
         * stored records can be collected, then resets size to 0 and the garbage flag to false.
         */
        @Override
        public final void onCleared() {
            LoaderSparseArray<LoaderInfo> loaderSparseArray = this.loaderInfos;
            if (loaderSparseArray.size() > 0) {
                loaderSparseArray.valueAt(0).getClass();
                throw null;
            }
            int i = loaderSparseArray.size;
            Object[] objArr = loaderSparseArray.values;
            for (int i2 = 0; i2 < i; i2++) {
                objArr[i2] = null;
            }
            loaderSparseArray.size = 0;
            loaderSparseArray.garbage = false;
        }
    }

    public static final class LoaderInfo<D> extends MutableLiveValue<D> {
        @Override
        public final void startLoading() {
            throw null;
        }

        @Override
        public final void stopLoading() {
            throw null;
        }

        /**
         * Prints LoaderInfo{hex #0 : null}}, with the id and the loader shown as fixed values.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(64);
            sb.append("LoaderInfo{");
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" #");
            sb.append(0);
            sb.append(" : ");
            sb.append((Object) null);
            sb.append("}}");
            return sb.toString();
        }
    }
}
