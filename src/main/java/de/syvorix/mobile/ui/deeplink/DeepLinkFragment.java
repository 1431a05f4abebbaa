/*
 * Shows the deep-link screen: it reads an id from navigation arguments, sets up a back-navigating
 * toolbar, and asks DeepLinkViewModel to resolve the id. Arguments, view binding and view model
 * are all created lazily in the constructor and first resolved in onViewCreated. The binding comes
 * from BindingFactory applied to the fragment's view. The view model's teaser LiveData is observed
 * through FunctionObserver before the lookup is started.
 */
package de.syvorix.mobile.ui.deeplink;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.AppToolbarHelper;
import unnamed.DeepLinkArgs;
import unnamed.DeepLinkBinding;
import unnamed.DeepLinkViewModel;
import unnamed.DeepLinkViewModelInitializer;
import unnamed.FragmentErrors;
import unnamed.NavigateUpListener;
import unnamed.ObserverFunction;
import unnamed.WindowInsetsHelper;

public final class DeepLinkFragment extends Fragment {
    /**
     * Filled in the static block; entry 0 describes the binding property and is passed to the
     * binding delegate in getBinding.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final NavArgsLazy navArgs;
    public final ViewBindingProperty bindingDelegate;
    public final Lazy viewModelDelegate;

    public DeepLinkFragment() {
        // The layout resource id passed here is what Fragment inflates as this fragment's view,
        // and BindingFactory later binds that view.
        super(2131558477);
        // Args are read from the arguments Bundle on first access; with no arguments,
        // FragmentErrors reports an illegal state instead of producing empty args.
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DeepLinkArgs.class), new Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = DeepLinkFragment.this;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                FragmentErrors.fail(fragment, " has null arguments", "Fragment ");
                return null;
            }
        });
        // The delegate obtains the root view through requireView, so the binding can only be read
        // while the fragment has a view; Fragment.requireView throws IllegalStateException
        // otherwise.
        this.bindingDelegate = FragmentViewBindings.viewBindingFragment(this, BindingFactory.INSTANCE, Fragment::requireView);
        DeepLinkViewModelInitializer viewModelFactory = new DeepLinkViewModelInitializer(this);
        // The view model is not built until the first getValue, which happens in onViewCreated.
        this.viewModelDelegate = LazyKt.lazy(viewModelFactory);
    }

    public final DeepLinkBinding getBinding() {
        ViewBindingProperty bindingDelegate = this.bindingDelegate;
        KProperty<Object> prop = delegatedProperties[0];
        Object obj = bindingDelegate.getValue(this, prop);
        return (DeepLinkBinding) obj;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Toolbar toolbar = this.getBinding().toolbar;
        WindowInsetsHelper.applyInsets(toolbar);
        AppToolbarHelper.attachToolbarWithBack(toolbar, (AppCompatActivity) this.getActivity());
        // The toolbar is registered with the activity first, and only then is its navigation click
        // replaced by NavigateUpListener.
        toolbar.setNavigationOnClickListener(new NavigateUpListener(this));
        ((DeepLinkViewModel) this.viewModelDelegate.getValue()).teaserLiveData.observe(this.getViewLifecycleOwner(), 
            new FunctionObserver(new ObserverFunction(0, this))
        );

        // The teaser observer above is bound to the view lifecycle owner, so it stops receiving
        // updates once the view is destroyed.
        DeepLinkViewModel viewModel = (DeepLinkViewModel) this.viewModelDelegate.getValue();
        // Reading navArgs here is the first access, so a fragment created without arguments fails
        // at this point through FragmentErrors.
        String id = ((DeepLinkArgs) this.navArgs.getValue()).getId();
        viewModel.handleDeepLink(id);
    }

    static {
        delegatedProperties = new KProperty[] {
            new PropertyReference1Impl(DeepLinkFragment.class, "binding", "getBinding()Lde/syvorix/mobile/databinding/FragmentDeeplinkBinding;", 0)
        };
    }
}
