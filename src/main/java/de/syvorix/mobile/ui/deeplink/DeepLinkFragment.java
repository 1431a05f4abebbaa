package de.syvorix.mobile.ui.deeplink;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import unnamed.AppToolbarHelper;
import unnamed.BaseFragment;
import unnamed.BindingDelegate;
import unnamed.BindingPropertyReference;
import unnamed.DeepLinkArgs;
import unnamed.DeepLinkBinding;
import unnamed.DeepLinkViewModel;
import unnamed.DeepLinkViewModelInitializer;
import unnamed.DelegatedProperty;
import unnamed.FragmentChecks;
import unnamed.FragmentViewBindings;
import unnamed.Function0;
import unnamed.NavArgsLazy;
import unnamed.NavigationClickListener;
import unnamed.ObserverFunction;
import unnamed.Reflection;
import unnamed.SnackbarHelper;
import unnamed.ToolbarHost;
import unnamed.ViewModelLazy;

/**
 * Shows a toolbar with back navigation, observes the view model's teaser data and passes the
 * deep-link id from the navigation args to DeepLinkViewModel.
 */
public final class DeepLinkFragment extends BaseFragment {
    public static final DelegatedProperty<Object>[] delegatedProperties;
    public final NavArgsLazy navArgs;
    public final BindingDelegate bindingDelegate;
    public final ViewModelLazy viewModelDelegate;

    public DeepLinkFragment() {
        super(2131558477);
        // Args are read from the arguments Bundle on first access; with no arguments,
        // FragmentChecks reports an illegal state instead of producing empty args.
        this.navArgs = new NavArgsLazy(Reflection.kotlinClass(DeepLinkArgs.class), new Function0() {
            @Override
            public final Object invoke() {
                BaseFragment fragment = DeepLinkFragment.this;
                Bundle arguments = fragment.arguments;
                if (arguments != null) {
                    return arguments;
                }
                FragmentChecks.throwIllegalState(fragment, " has null arguments", "Fragment ");
                return null;
            }
        });
        this.bindingDelegate = FragmentViewBindings.viewBinding(this, BindingFactory.INSTANCE);
        DeepLinkViewModelInitializer viewModelFactory = new DeepLinkViewModelInitializer(this);
        this.viewModelDelegate = new ViewModelLazy<>(viewModelFactory);
    }

    public final DeepLinkBinding getBinding() {
        BindingDelegate bindingDelegate = this.bindingDelegate;
        // Index 0 must stay the "binding" reference built in the static block.
        DelegatedProperty<Object> prop = delegatedProperties[0];
        Object obj = bindingDelegate.getValue(this, prop);
        return (DeepLinkBinding) obj;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The binding exists only once the view has been created, so it is read here and not in
        // the constructor.
        Toolbar toolbar = this.getBinding().toolbar;
        SnackbarHelper.setupTouchFeedback(toolbar);
        AppToolbarHelper.attachToolbarWithBack(toolbar, (ToolbarHost) this.getActivity());
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        ((DeepLinkViewModel) this.viewModelDelegate.getValue()).teaserLiveData.observe(this.getViewLifecycleOwner(), 
            new FunctionObserver(new ObserverFunction(0, this))
        );

        // The observer is tied to the view lifecycle, so each recreated view registers it again,
        // and handleDeepLink runs again with the same id.
        DeepLinkViewModel viewModel = (DeepLinkViewModel) this.viewModelDelegate.getValue();
        String id = ((DeepLinkArgs) this.navArgs.getValue()).getId();
        viewModel.handleDeepLink(id);
    }

    static {
        // Property metadata for the binding delegate; the order must match the indices used by
        // getBinding.
        delegatedProperties = new DelegatedProperty[] {
            new BindingPropertyReference(0, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentDeeplinkBinding;", DeepLinkFragment.class)
        };
    }
}
