package unnamed;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A link to another site opens outside the app; the app's own pages stay in the web view. */
public final class MessageHandler implements Function1<Object, Unit> {
    public final int switching_field;
    public final ExozetWebFragment fragment;

    public MessageHandler(int i, ExozetWebFragment fragment) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object url) {
        ExternalLinkUtilsKt.openUrl(fragment.requireContext(), (String) url, () -> {
            fragment.loadUrl((String) url);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
