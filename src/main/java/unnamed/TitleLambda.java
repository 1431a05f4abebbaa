/*
 * Supplies the web story's title from the fragment's arguments. requireArguments throws
 * IllegalStateException when no arguments were set, and a missing key gives null.
 */
package unnamed;

import de.syvorix.mobile.ui.webstory.WebStoryFragment;

import kotlin.jvm.functions.Function0;

/** The web story's title, from its arguments. */
public final class TitleLambda implements Function0<String> {
    public final WebStoryFragment fragment;

    public TitleLambda(WebStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final String invoke() {
        return fragment.requireArguments().getString("de.syvorix.mobile.KEY_TITLE");
    }
}
