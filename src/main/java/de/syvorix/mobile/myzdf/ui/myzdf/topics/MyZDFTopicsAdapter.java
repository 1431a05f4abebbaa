package de.syvorix.mobile.myzdf.ui.myzdf.topics;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.ui.common.OnTopicClickListener;

import java.util.List;

/**
 * An adapter which delegates the rendering of the [RecyclerView] items
 * within the MyZDF topics screen.
 */
public final class MyZDFTopicsAdapter extends ListDelegationAdapter<List<? extends AdapterModel>> {
    private MyZDFTopicsTeaserDelegate topicsTeaserDelegate;

    /**
     * Registers the single topics delegate and keeps a reference to it so that edit mode can be
     * switched later.
     */
    public MyZDFTopicsAdapter(OnTopicClickListener onTopicClickListener) {
        super();
        Intrinsics.checkParameterIsNotNull(onTopicClickListener, "onTopicClickListener");

        MyZDFTopicsTeaserDelegate delegate = new MyZDFTopicsTeaserDelegate(onTopicClickListener);
        this.delegatesManager.addDelegate((AdapterDelegate) delegate);
        this.topicsTeaserDelegate = delegate;
    }

    /**
     * Changes the edit mode of the topics delegate.
     *
     * @param editModeEnabled true if the edit mode has to be activated, otherwise false
     */
    public final void changeEditMode(boolean editModeEnabled) {
        // Only sets the delegate's flag. Rows that are already bound change only when they are
        // bound again.
        MyZDFTopicsTeaserDelegate delegate = this.topicsTeaserDelegate;
        if(delegate != null) {
            delegate.changeEditMode(editModeEnabled);
        }

    }

}
