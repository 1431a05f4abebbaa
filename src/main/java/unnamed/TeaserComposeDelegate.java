/*
 * RecyclerView item delegate that renders WeatherTeaserItem entries with Compose. createViewHolder
 * wraps a new ComposeView in a holder that carries the visibility and click callbacks.
 * bindViewHolder then sets that view's content to a composable built from the holder and the item,
 * so the callbacks reach the content through the holder.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.common.model.remote.Teaser;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TeaserComposeDelegate extends BaseItemDelegate {

    public final Function3 onTeaserClick;

    public final Function3 onTeaserVisibility;

    /**
     * Keeps the ComposeView and both teaser callbacks, so that bound content can reach them.
     */
    public static final class TeaserViewHolder extends RecyclerView.ViewHolder {
        public final ComposeView composeView;
        public final Function3<Teaser, Integer, TrackingContext, Unit> onTeaserClick;
        public final Function3<Teaser, Integer, Object, Unit> onTeaserVisibility;

        public TeaserViewHolder(ComposeView composeView, Function3 onTeaserVisibility, Function3 onTeaserClick) {
            super(composeView);
            this.composeView = composeView;
            this.onTeaserVisibility = onTeaserVisibility;
            this.onTeaserClick = onTeaserClick;
        }
    }

    public TeaserComposeDelegate(Function3 onTeaserVisibility, Function3 onTeaserClick) {
        this.onTeaserVisibility = onTeaserVisibility;
        this.onTeaserClick = onTeaserClick;
    }

    @Override
    public final boolean isForViewType(List items, Object item) {
        SourceHolder delegateItem = (SourceHolder) item;
        // Matching is by WeatherTeaserItem alone, but every item must be a SourceHolder for the
        // cast to succeed.
        return delegateItem instanceof WeatherTeaserItem;
    }

    @Override
    public final void bindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        WeatherTeaserItem teaserItem = (WeatherTeaserItem) item;
        TeaserViewHolder teaserViewHolder = (TeaserViewHolder) holder;
        // Each bind replaces the view's whole content. Payloads are not consulted, so a partial
        // update rebinds everything.
        teaserViewHolder.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1103889368, true, new TeaserItemContent(teaserViewHolder, teaserItem)));
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        ComposeView composeView = new ComposeView(Objects.requireNonNull(parent.getContext()));
        return new TeaserViewHolder(composeView, this.onTeaserVisibility, this.onTeaserClick);
    }
}
