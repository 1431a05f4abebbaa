/*
 * Shows a list of search focus topics under a toolbar and a search field. The toolbar pops the
 * back stack, focusing the search field opens the search history, and tapping a topic stores its
 * title as the search query and navigates to the view_all destination. The list comes from a
 * fragment-scoped view model, and the adapter mirrors that model's state; the query goes to a view
 * model scoped to the activity.
 */
package de.syvorix.mobile.ui.search.focustopics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.search.result.SearchResultViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import unnamed.AppToolbarHelper;
import unnamed.FocusTopicsAdapter;
import unnamed.FragmentSearchFocusTopicsBinding;
import unnamed.SearchFocusTopicsStateWrapper;
import unnamed.SearchFocusTopicsViewModel;
import unnamed.SearchViewModel;
import unnamed.WindowInsetsHelper;

public final class SearchFocusTopicsFragment extends Fragment {
    /**
     * getBinding passes this property reference to the binding delegate, which takes a KProperty
     * argument.
     */
    public static KProperty<Object>[] layout$delegate = new KProperty[]{new PropertyReference1Impl(SearchFocusTopicsFragment.class, "binding",
            "getBinding()Lde/syvorix/mobile/databinding/FragmentSearchFocusTopicsBinding;", 0)};
    public FocusTopicsAdapter adapter;
    /**
     * The binding is created from requireView, so it can only be used while the fragment has a
     * view, from onViewCreated on.
     */
    public final ViewBindingProperty binding = FragmentViewBindings.viewBindingFragment(this, FragmentSearchFocusTopicsBinding::bind,
            (Function1<Fragment, View>) Fragment::requireView);
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this, new SearchFocusTopicsViewModel.Factory()).get(SearchFocusTopicsViewModel.class));
    /**
     * Scoped to the activity rather than this fragment, so the instance outlives the fragment and
     * the query set on it stays after navigation.
     */
    public final Lazy searchViewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity(), new SearchResultViewModelFactory()).get(SearchViewModel.class));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_search_focus_topics, container, false);
    }

    /**
     * Focusing the search field opens the search; a topic opens the results for its title.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        FragmentSearchFocusTopicsBinding binding = getBinding();
        WindowInsetsHelper.applyInsets(binding.appBar);
        Toolbar toolbar = binding.toolbar;
        AppToolbarHelper.attachToolbarWithBack(toolbar, (AppCompatActivity) requireActivity());
        toolbar.setNavigationOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
        binding.searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Clearing focus first makes the field act like a button: it is not left focused
                // on return, so a later tap changes focus again and fires this listener.
                binding.searchView.clearFocus();
                NavHostFragment.findNavController(this).navigate(R.id.navigation_search_history);
            }
        });
        this.adapter = new FocusTopicsAdapter(teaser -> {
            ((SearchViewModel) searchViewModel.getValue()).query = teaser.getTitle();
            NavHostFragment.findNavController(this).navigate(R.id.view_all);
            return kotlin.Unit.INSTANCE;
        });
        binding.recyclerView.setAdapter(this.adapter);
        SearchFocusTopicsViewModel model = (SearchFocusTopicsViewModel) viewModel.getValue();
        // The adapter is assigned before this line because the observer uses it. Observing with
        // the view lifecycle owner stops delivery when the view is destroyed, and the next
        // onViewCreated registers again with its new adapter.
        model.state.observe(getViewLifecycleOwner(), (SearchFocusTopicsStateWrapper state) -> this.adapter.submitList(state.searchFocusTopicsListItems));
    }

    public final FragmentSearchFocusTopicsBinding getBinding() {
        return (FragmentSearchFocusTopicsBinding) binding.getValue(this, layout$delegate[0]);
    }
}
