/*
 * Plugs teaser rows into a delegate-based RecyclerView adapter. isForViewType claims only
 * TeaserItem entries. onCreateViewHolder inflates the binding into a TeaserViewHolder that carries
 * the click callback. onBindViewHolder hands each item to that holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.common.model.remote.Teaser;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class TeaserAdapterDelegate extends BaseItemDelegate {
    public final Function4<Teaser, SourceHolder, Integer, TrackingContext, Unit> onClick;

public TeaserAdapterDelegate(Function4<? super Teaser, ? super SourceHolder, ? super Integer, ? super TrackingContext, Unit> onClick) {
    // The wildcard-typed callback is cast to exact types. It is only passed on to view holders and
    // never called here.
    this.onClick = (Function4<Teaser, SourceHolder, Integer, TrackingContext, Unit>) onClick;
}

@Override
public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
    return new TeaserViewHolder(TeaserBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup), this.onClick, true);
}

@Override // unnamed.BaseItemDelegate
public final boolean isForViewType(List list, Object obj) {
    SourceHolder delegateItem = (SourceHolder) obj;
    delegateItem.getClass();
    list.getClass();
    // Both arguments are null-checked, but the list is not consulted.
    return delegateItem instanceof TeaserItem;
}

@Override // unnamed.BaseItemDelegate
public final void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
    TeaserItem teaserItem = (TeaserItem) obj;
    TeaserViewHolder teaserViewHolder = (TeaserViewHolder) viewHolder;
    teaserItem.getClass();
    list.getClass();
    // The list argument is checked for null but not used, so every bind passes only the item.
    teaserViewHolder.bind(teaserItem);
}
}
