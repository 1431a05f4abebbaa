package unnamed;

import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;

import kotlin.jvm.functions.Function1;

/** What the page shares through the JS bridge goes to the share sheet, as on a web story (JsCallbackLambda). */
public final class JsInterfaceCallback implements Function1<Object, Object> {
    public final int switching_field;
    public final ExozetWebFragment fragment;

    public JsInterfaceCallback(int i, ExozetWebFragment fragment) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object share) {
        return new JsCallbackLambda(fragment).invoke(share);
    }
}
