package de.syvorix.mobile.ui.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import unnamed.BaseFragment;
import unnamed.BundleBuilder;
import unnamed.CategoryIdResolver;
import unnamed.FragmentController;
import unnamed.LazyValue;
import unnamed.Pair2;
import unnamed.RepositoryInitializer;
import unnamed.TransactionBuilder;

/**
 * A container that fills itself with a CategoryFragment for the sports category.
 */
public final class SportsCategoryFragment extends BaseFragment {

    public final LazyValue repositoryLazy;

    public SportsCategoryFragment() {
        RepositoryInitializer repositoryInitializer = new RepositoryInitializer(3);
        this.repositoryLazy = new LazyValue<>(repositoryInitializer);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedBundle) {
        view.getClass();
        // A new CategoryFragment is created and swapped in each time this view is created.
        BaseFragment categoryFragment = new CategoryFragment();

        // A null id from the resolver throws NullPointerException here, before any transaction
        // starts.
        String id = Objects.requireNonNull(((CategoryIdResolver)this.repositoryLazy.getValue()).resolve("sports", "zdfheute-sport-100"));
        CategoryArgs categoryArgs = new CategoryArgs(id, null, 2);
        categoryFragment.setArguments(BundleBuilder.bundleOf(new Pair2<>("category", categoryArgs)));

        // The transaction goes through the parent's fragment manager, so container 2131362949 must
        // be present in the view that manager controls.
        FragmentController fragmentManager = getParentFragmentManager();
        fragmentManager.getClass();

        TransactionBuilder transaction = new TransactionBuilder(fragmentManager);
        transaction.replace(2131362949, categoryFragment, null);
        transaction.commit();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedBundle) {
        inflater.getClass();
        return inflater.inflate(2131558486, container, false);
    }
}
