/*
 * Adapter delegate for the match bar row: onCreateViewHolder inflates a horizontal RecyclerView
 * once, and each bind fills it with a fresh ItemAdapter holding the row's matches. Clicks reach
 * onMatchClick through MatchTeaserDelegate, which also receives the match bar's teaser.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.threeten.bp.Clock;

/**
 * The match bar row: its matches side by side in a horizontal list, each shown by the match
 * teaser delegate.
 */
public final class MatchBarClusterDelegate extends BaseItemDelegate {
    public final Function3<Match, Teaser, Integer, Unit> onMatchClick;

    public MatchBarClusterDelegate(Function3<? super Match, ? super Teaser, ? super Integer, Unit> onMatchClick) {
        // The cast narrows the wildcard types so that the callback can be handed on to
        // MatchTeaserDelegate.
        this.onMatchClick = (Function3<Match, Teaser, Integer, Unit>) onMatchClick;
    }

    @Override
    public final boolean isForViewType(List items, Object item) {
        return item instanceof MatchBarClusterItem;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The layout's root is the list itself, so it doubles as the holder's item view.
        RecyclerView list = (RecyclerView) LayoutInflater.from(parent.getContext()).inflate(R.layout.list_match_bar, parent, false);
        list.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
        // ViewHolder is abstract, hence the empty anonymous subclass; the layout manager set above
        // stays with the holder across rebinds.
        return new RecyclerView.ViewHolder(list) {
        };
    }

    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        MatchBarClusterItem matchBar = (MatchBarClusterItem) item;
        RecyclerView list = (RecyclerView) holder.itemView;
        // Each bind builds a new adapter, so the diff callback compares matches only within this
        // adapter: by match id for identity and by equals for content.
        ItemAdapter adapter = new ItemAdapter(new DiffUtil.ItemCallback<MatchTime>() {
            @Override
            public boolean areItemsTheSame(MatchTime oldItem, MatchTime newItem) {
                return String.valueOf(oldItem.match.getMatchId()).equals(newItem.match.getMatchId());
            }

            @Override
            public boolean areContentsTheSame(MatchTime oldItem, MatchTime newItem) {
                return oldItem.equals(newItem);
            }
        }, new MatchTeaserDelegate(Clock.systemDefaultZone(), onMatchClick, null, matchBar.matchbarTeaser));
        list.setAdapter(adapter);
        adapter.setItems(matchBar.matches);
    }
}
