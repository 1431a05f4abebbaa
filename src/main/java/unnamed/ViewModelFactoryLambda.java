/*
 * One function class that does one of three jobs, chosen by kind. Kind 0 gets the MainViewModel
 * for a MainActivity through a ViewModelProvider keyed by the class's qualified name. Kind 1
 * shares a SearchResultContentViewModel's query flow in that view model's scope. Any other kind
 * clears field E of a text modifier node, invalidates its measurement and drawing, and returns
 * true.
 */
package unnamed;

import de.syvorix.mobile.ui.MainActivity;

public final class ViewModelFactoryLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ViewModelFactoryLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke() {
        int i = this.kind;
        Object b = this.target;
        MainViewModel mainViewModel = null;
        switch (i) {
            case 0:
                ActivityContext activity = (MainActivity) b;
                int i2 = MainActivity.DEFAULT_INDEX;
                MainActivity.AppViewModelFactory factory = new MainActivity.AppViewModelFactory();
                ViewModelProviderImpl provider = new ViewModelProviderImpl(activity.getViewModelStore(), factory, activity.getCreationExtras());
                KotlinClassRef classRef = Reflection.getOrCreateKotlinClass(MainViewModel.class);
                String s = classRef.getQualifiedName();
                if (s != null) {
                    // The key is the default-key prefix followed by the qualified class name, so
                    // every request for this class from the same store uses one key.
                    mainViewModel = (MainViewModel) provider.get(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(s));
                } else {
                    // A class with no qualified name cannot be keyed. fail is called, and null is
                    // returned if that call returns.
                    ExecutorComponent.fail("Local and anonymous classes can not be ViewModels");
                }
                return mainViewModel;
            case 1:
                return FlowUtilsKt.shareIn(((SearchResultContentViewModel) b).searchTracker.query.getFlow(), ViewUtils.getViewModelScope((SearchResultContentViewModel) b));
            default:
                androidx.compose.foundation.text.modifiers.b node = (androidx.compose.foundation.text.modifiers.b) b;
                node.E = null;
                // Both measurement and drawing are invalidated after clearing E, so the node is
                // laid out and drawn again.
                ModifierNodeUtils.getNode(node).invalidateMeasurements();
                ModifierNodeUtils.getNode(node).invalidateDrawing();
                NodeUtils.invalidateIfNeeded(node);
                return Boolean.TRUE;
        }
    }
}
