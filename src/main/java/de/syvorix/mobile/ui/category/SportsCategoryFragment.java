/*
 * Hosts the sports category page inside its own layout. Each time its view is created it reads the
 * sports category id from remote config, wraps it in CategoryArgs under the key category, and
 * places a new CategoryFragment in its container through the child fragment manager.
 */
package de.syvorix.mobile.ui.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.syvorix.mobile.App;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import unnamed.RemoteConfig;

public final class SportsCategoryFragment extends Fragment {

    public final Lazy repositoryLazy;

    public SportsCategoryFragment() {
        // The remote config comes from the app component on first use.
        this.repositoryLazy = LazyKt.lazy(() -> App.ComponentHolder.getComponent().urlConfig());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedBundle) {
        view.getClass();
        // A new child is created on every view creation, and replace removes any fragment already
        // in the container.
        Fragment categoryFragment = new CategoryFragment();

        // The id comes from the remote key sports, with the given id as a fallback. A null result
        // throws here.
        String id = Objects.requireNonNull(((RemoteConfig)this.repositoryLazy.getValue()).getString("sports", "zdfheute-sport-100"));
        CategoryArgs categoryArgs = new CategoryArgs(id, null, 2);
        categoryFragment.setArguments(BundleKt.bundleOf(new Pair<>("category", categoryArgs)));

        // The transaction goes through this fragment's child manager, so the page goes with this
        // view; container 2131362949 is this view's root.
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.getClass();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(2131362949, categoryFragment, null);
        // commit schedules the transaction and does not run it immediately, so the child appears
        // on a later pass of the fragment manager.
        transaction.commit();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedBundle) {
        inflater.getClass();
        return inflater.inflate(2131558486, container, false);
    }
}
