/*
 * RecyclerView delegate that handles LeadTeaserItem entries and renders each one with a
 * ComposeView. c builds an hn6 holder around a new ComposeView together with the item and section
 * content functions and the autoScroll flag. f claims only LeadTeaserItem instances, and g stores
 * the item on the holder and sets the view's content to a ca1 wrapping a dn6 built from the item
 * and holder.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.common.model.remote.Teaser;

import java.util.List;

public final class TeaserComposeAdapter extends BaseItemDelegate {
    public final boolean autoScroll;
    public final ComposeContentFunction<Teaser, DelegateItem, Integer, rga, gra> itemContent;
    public final or3<cw9, Integer, Boolean, gra> sectionContent;

    public TeaserComposeAdapter(
            ComposeContentFunction<Teaser, DelegateItem, Integer, rga, gra> itemContent,
            or3<cw9, Integer, Boolean, gra> sectionContent) {

        this.itemContent = itemContent;
        this.sectionContent = sectionContent;
        // autoScroll is always true, because no constructor argument sets it.
        this.autoScroll = true;
    }

    @Override
    public RecyclerView.e0 c(ViewGroup parent) {
        Context context = parent.getContext();
        return new hn6(
                new ComposeView(context, null, 6),
                itemContent,
                sectionContent,
                autoScroll);
    }

    @Override
    public boolean f(List items, Object item) {
        // Both arguments are null-checked, but the result depends only on the item's type.
        item.getClass();
        items.getClass();
        return item instanceof LeadTeaserItem;
    }

    @Override
    public void g(Object item, RecyclerView.e0 holder, List payloads) {
        LeadTeaserItem teaser = (LeadTeaserItem) item;

        hn6 teaserHolder = (hn6) holder;
        teaser.getClass();
        payloads.getClass();
        // The item is stored before setContent, so the holder already refers to the current item
        // when the content is built.
        teaserHolder.y = teaser;
            ComposeView view = teaserHolder.u;

         // setContent runs on every bind and replaces the previous content of a recycled holder.
         view.setContent(new ca1(2057993632, true, new dn6(teaser, teaserHolder)));
    }
}
