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

/**
 * Dialog that asks for consent before a web survey. The survey URL arrives through the fragment
 * arguments.
 */
public final class WebSurveyConsentFragment extends BaseDialogFragment {
    public static final PropertyRef<Object>[] delegatedProperties;
    public static final Companion COMPANION;
    private static final String WEB_SURVEY_CONSENT_URL_KEY = "web_survey_consent_url";
    public String webSurveyUrl;
    public final ViewBindingProperty bindingProperty = BindingDelegates.viewBinding(this, ConsentViewBinder.INSTANCE);

    static {
        PropertyRefImpl bindingRef = new PropertyRefImpl(0, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentWebSurveyConsentBinding;", WebSurveyConsentFragment.class);
        ReflectionSupport.factory.getClass();
        delegatedProperties = new PropertyRef[]{bindingRef};
        COMPANION = new Companion();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle args = this.arguments;
        if (args != null) {
            String string = args.getString(WEB_SURVEY_CONSENT_URL_KEY);
            // A missing URL is stored as an empty string rather than null.
            this.webSurveyUrl = string == null ? "" : string;
            // The style is only applied when arguments exist. Without arguments the fragment fails
            // instead.
            setStyle(2, 2132083060);
            return;
        }
        StateErrors.fail(this, " does not have any arguments.", "Fragment ");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558506, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // onViewCreated runs before onStart, so this show is followed by the hide issued in
        // onStart.
        Window window = requireActivity().getWindow();
        ScrollView root = getBinding().root;
        KeyboardController keyboardController = new KeyboardController(root);
        int sdk = Build.VERSION.SDK_INT;
        // Picks the insets controller matching the running API level
        (sdk >= 35 ? new InsetsControllerApi35(window, keyboardController)
                : sdk >= 30 ? new InsetsControllerApi30(window, keyboardController)
                : sdk >= 26 ? new InsetsControllerApi26(window, keyboardController)
                : sdk >= 23 ? new InsetsControllerApi23(window, keyboardController)
                : new InsetsControllerApi20(window, keyboardController)).show(1);
        FragmentWebSurveyConsentBinding binding = getBinding();
        ConstraintLayout contentContainer = binding.contentContainer;
        // The binder does not require this container, so a layout may lack it and padding is then
        // skipped.
        if (contentContainer != null) {
            InsetsPadding.apply(contentContainer);
        }
        // Each button gets its own listener, which holds this fragment.
        binding.consentInfo.setOnClickListener(new ConsentInfoClickListener(this));
        binding.noConsent.setOnClickListener(new DeclineClickListener(this));
        binding.consent.setOnClickListener(new AcceptClickListener(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Rebuilt on every start with the same API-level choice as onViewCreated, then refreshed
        // before hiding. The hide therefore applies again after each return to the foreground.
        Window window = requireActivity().getWindow();
        ScrollView root = getBinding().root;
        KeyboardController keyboardController = new KeyboardController(root);
        int sdk = Build.VERSION.SDK_INT;
        InsetsControllerImpl fullscreenController;
        if (sdk >= 35) {
            fullscreenController = new InsetsControllerApi35(window, keyboardController);
        } else if (sdk >= 30) {
            fullscreenController = new InsetsControllerApi30(window, keyboardController);
        } else if (sdk >= 26) {
            fullscreenController = new InsetsControllerApi26(window, keyboardController);
        } else if (sdk >= 23) {
            fullscreenController = new InsetsControllerApi23(window, keyboardController);
        } else {
            fullscreenController = new InsetsControllerApi20(window, keyboardController);
        }
        fullscreenController.refresh();
        fullscreenController.hide(1);
    }

    /**
     * Goes through the binding property, so it is only valid while the view exists.
     */
    public final FragmentWebSurveyConsentBinding getBinding() {
        PropertyRef<Object> property = delegatedProperties[0];
        Object binding = bindingProperty.getValue(this, property);
        return (FragmentWebSurveyConsentBinding) binding;
    }

    public static final class Companion {
    }
}
