/*
 * Dialog fragment for the web survey consent screen. onCreate reads the survey URL from the
 * arguments and applies the dialog style. onCreateView inflates the layout, and onViewCreated
 * binds it through ConsentViewBinder, adjusts the window insets and attaches three click listeners
 * that receive this fragment. getBinding reads the binding through a delegate keyed by the
 * property reference built in the static block.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class WebSurveyConsentFragment extends DialogFragment {
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion COMPANION;
    private static final String WEB_SURVEY_CONSENT_URL_KEY = "web_survey_consent_url";
    public String webSurveyUrl;
    public final BindingDelegate bindingProperty = BindingDelegates.viewBinding(this, ConsentViewBinder.INSTANCE);

    static {
        // delegatedProperties[0] is the property reference that getBinding passes to the delegate,
        // so it must exist before any binding is read.
        KProperty bindingRef = Reflection.property1(new PropertyReference1Impl(WebSurveyConsentFragment.class, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentWebSurveyConsentBinding;", 0));
        delegatedProperties = new KProperty[]{bindingRef};
        COMPANION = new Companion();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle args = getArguments();
        if (args != null) {
            String string = args.getString(WEB_SURVEY_CONSENT_URL_KEY);
            // A missing URL key yields an empty string, not null.
            this.webSurveyUrl = string == null ? "" : string;
            setStyle(2, 2132083060);
            return;
        }
        // Without arguments the style is never set, and the failure goes through
        // FragmentErrors.fail.
        FragmentErrors.fail(this, " does not have any arguments.", "Fragment ");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, which leaves attaching the view to the fragment machinery.
        return inflater.inflate(2131558506, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Window window = requireActivity().getWindow();
        // The show(1) here is undone by hide(1) in onStart, which runs after this method.
        ScrollView root = getBinding().root;
        // The insets controller matching the running API level
        new WindowInsetsControllerCompat(window, root).show(1);
        FragmentWebSurveyConsentBinding binding = getBinding();
        ConstraintLayout contentContainer = binding.contentContainer;
        // The content container may be absent, so insets are applied only when the binding holds
        // one.
        if (contentContainer != null) {
            WindowInsetsHelper.applyInsets(contentContainer);
        }
        binding.consentInfo.setOnClickListener(new ConsentInfoClickListener(this));
        binding.noConsent.setOnClickListener(new DeclineClickListener(this));
        binding.consent.setOnClickListener(new AcceptClickListener(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Rebuilt on every start as in onViewCreated. The hide therefore applies again after each
        // return to the foreground.
        Window window = requireActivity().getWindow();
        ScrollView root = getBinding().root;
        WindowInsetsControllerCompat fullscreenController = new WindowInsetsControllerCompat(window, root);
        fullscreenController.hide(1);
    }

    public final FragmentWebSurveyConsentBinding getBinding() {
        KProperty<Object> property = delegatedProperties[0];
        Object binding = bindingProperty.getValue(this, property);
        return (FragmentWebSurveyConsentBinding) binding;
    }

    public static final class Companion {
    }
}
