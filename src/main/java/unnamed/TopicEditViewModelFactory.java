package unnamed;

import de.syvorix.mobile.App;

/**
 * Viewmodel factory for {@link TopicEditViewModel}
 */
public final class TopicEditViewModelFactory implements b4b.c {

    @Override
    public final <T extends r3b> T a(Class<T> modelClass) {
        ServiceLocator component = App.component;
        ServiceLocator components = App.Companion.getComponent();
        // The unchecked cast is correct only when modelClass is TopicEditViewModel; both
        // repositories come from their providers on each call.
        return (T) new TopicEditViewModel(components.topicRepositoryProvider.get(), components.followRepositoryProvider.get());
    }

    @Override
    public final r3b b(m01 modelClass, i86 extras) {
        return c4b.a(this, modelClass, extras);
    }

    @Override
    public final r3b c(Class modelClass, ju1 extras) {
        // extras are ignored; creation depends only on modelClass.
        return a(modelClass);
    }
}
