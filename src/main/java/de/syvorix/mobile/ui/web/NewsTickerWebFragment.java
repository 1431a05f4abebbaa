/*
 * Hosts a web fragment that shows the news ticker page inside a child container. On view creation
 * it reads the ticker address from remote configuration, falling back to a built-in address, and
 * wraps it in ExozetWebArgs under the key "web". It then places the web fragment in the container.
 * If the container already holds a child, as after the child fragment manager restores state,
 * nothing new is added.
 */
package de.syvorix.mobile.ui.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebArgs;
import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import unnamed.RemoteConfig;
import unnamed.TickerLoaderFactory;

public final class NewsTickerWebFragment extends Fragment {

    /**
     * TickerLoaderFactory builds this value on first access, which happens in onViewCreated.
     */
    public final Lazy remoteConfigLazy = LazyKt.lazy(new TickerLoaderFactory());

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(R.layout.fragment_news_ticker_web, viewGroup, false);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        // Returning early keeps the restored child fragment rather than stacking a second one on
        // top of it.
        if (getChildFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        Fragment exozetWebFragment = new ExozetWebFragment();
        // requireNonNull throws if getString returns null even though a default address was
        // supplied.
        exozetWebFragment.setArguments(BundleKt.bundleOf(new Pair<>("web", new ExozetWebArgs(Objects.requireNonNull(((RemoteConfig) this.remoteConfigLazy.getValue()).getString("ticker", "https://newsapp.example/news/newsticker/schlagzeilen-100")), null, null, false, true))));
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction fragmentTransactionBuilder = fragmentManager.beginTransaction();
        fragmentTransactionBuilder.replace(R.id.container, exozetWebFragment, null);
        // commit is asynchronous, so the child fragment is attached when the transaction runs
        // rather than before onViewCreated returns.
        fragmentTransactionBuilder.commit();
    }
}
