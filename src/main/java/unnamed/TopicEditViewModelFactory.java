/*
 * Builds a TopicEditViewModel from myNewsRepositoryProvider and topicsRepositoryProvider of the
 * component returned by App.ComponentHolder.getComponent(), whatever modelClass is requested. The
 * KClass overload converts to a Java class and the extras overload drops the extras, so every path
 * ends in create(Class).
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import de.syvorix.mobile.App;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Viewmodel factory for {@link TopicEditViewModel}
 */
public final class TopicEditViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        AppComponent component = App.component;
        AppComponent components = App.ComponentHolder.getComponent();
        return (T) new TopicEditViewModel(components.myNewsRepositoryProvider.get(), components.topicsRepositoryProvider.get());
    }

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
