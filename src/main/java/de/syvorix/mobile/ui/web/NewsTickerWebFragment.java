package de.syvorix.mobile.ui.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebArgs;
import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;

import java.util.Objects;

import unnamed.BaseFragment;
import unnamed.Bundles;
import unnamed.FragmentHostManager;
import unnamed.FragmentTransactionBuilder;
import unnamed.KeyedValue;
import unnamed.LazyValue;
import unnamed.RemoteConfig;
import unnamed.TickerLoaderFactory;

/**
 * Hosts an ExozetWebFragment in R.id.container that shows the news ticker page.
 */
public final class NewsTickerWebFragment extends BaseFragment {

    public final LazyValue remoteConfigLazy = new LazyValue(new TickerLoaderFactory());

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(R.layout.fragment_news_ticker_web, viewGroup, false);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        BaseFragment exozetWebFragment = new ExozetWebFragment();
        // The URL comes from remote config key "ticker", with the given default. requireNonNull
        // throws if getString returns null. The args are stored under key "web".
        exozetWebFragment.setArguments(Bundles.bundleOf(new KeyedValue<>("web", new ExozetWebArgs(Objects.requireNonNull(((RemoteConfig) this.remoteConfigLazy.getValue()).getString("ticker", "https://newsapp.example/news/newsticker/schlagzeilen-100")), null, null, false, 14))));
        FragmentHostManager fragmentManager = getChildFragmentManager();
        fragmentManager.getClass();
        FragmentTransactionBuilder fragmentTransactionBuilder = new FragmentTransactionBuilder(fragmentManager);
        // Replace rather than add, so running this again after view recreation leaves one child in
        // the container instead of stacking another.
        fragmentTransactionBuilder.replace(R.id.container, exozetWebFragment, null);
        fragmentTransactionBuilder.commit();
    }
}
