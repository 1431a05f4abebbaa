package de.syvorix.mobile.ui.search.focustopics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.common.model.remote.Tracking;
import de.syvorix.mobile.R;

import java.util.List;

import unnamed.AppToolbarHelper;
import unnamed.BackNavigable;
import unnamed.BaseFragment;
import unnamed.BeanValue;
import unnamed.DelegatedProperty;
import unnamed.FocusHelper;
import unnamed.FocusTopic;
import unnamed.FocusTopicsAdapter;
import unnamed.FragmentBindings;
import unnamed.FragmentSearchFocusTopicsBinding;
import unnamed.FunctionObserver;
import unnamed.HostActivity;
import unnamed.ItemSpacingDecoration;
import unnamed.LazyValue;
import unnamed.ListObserver;
import unnamed.NamedProperty;
import unnamed.NavigationClickListener;
import unnamed.ObservableData;
import unnamed.ObserverList;
import unnamed.PageViewTracker;
import unnamed.PageViewTracking;
import unnamed.QueryFocusListener;
import unnamed.SearchFocusTopicsViewModel;
import unnamed.SnackbarHelper;
import unnamed.TopicClickHandler;
import unnamed.TopicDiffCallback;
import unnamed.TrackingDefaults;
import unnamed.ViewLifecycleOwner;
import unnamed.ViewStateObserver;

/**
 * Fragment for focus topics in search.
 */
public final class SearchFocusTopicsFragment extends BaseFragment {
    /**
     * Static, so this array is shared by every instance of the fragment rather than held per view.
     */
    public static DelegatedProperty<Object>[] layout$delegate;
    /**
     * It has no initializer, so it stays null until something assigns it. Reads before that must
     * allow for null.
     */
    public FocusTopicsAdapter adapter;
    public final ViewBindingPropertyHolder.Type binding = null;
}
