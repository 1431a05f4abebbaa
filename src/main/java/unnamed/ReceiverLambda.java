/*
 * Supplies a web story's URL on demand: each call reads the string under the URL key from the
 * fragment's arguments, and requireArguments throws if the fragment has none.
 */
package unnamed;

import de.syvorix.mobile.ui.webstory.WebStoryFragment;

import kotlin.jvm.functions.Function0;

/** The web story's URL, from its arguments. */
public final class ReceiverLambda implements Function0<String> {
    public final int switching_field;
    public final WebStoryFragment fragment;

    public ReceiverLambda(int i, WebStoryFragment fragment) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final String invoke() {
        return fragment.requireArguments().getString("de.syvorix.mobile.KEY_URL");
    }
}
