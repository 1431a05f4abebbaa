/*
 * Supplies the web story screen's view model from the fragment's ViewModelProvider, using the web
 * story factory.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebViewModel;
import de.syvorix.mobile.ui.webstory.WebStoryFragment;
import de.syvorix.mobile.ui.webstory.WebStoryViewModelFactory;

import kotlin.jvm.functions.Function0;

/** The web story's view model, made by its factory. */
public final class ViewModelLambda implements Function0<ExozetWebViewModel> {
    public final WebStoryFragment fragment;

    public ViewModelLambda(WebStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final ExozetWebViewModel invoke() {
        // The provider returns the instance already stored for this fragment if there is one; the
        // factory is used only the first time.
        return new ViewModelProvider(fragment, new WebStoryViewModelFactory()).get(ExozetWebViewModel.class);
    }
}
