/*
 * Adapter delegate for ClickableItem entries. It inflates the row layout and attaches a click
 * listener that holds the presenter and the new view holder to the row's button. On bind it
 * records the bound item on that holder.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Delegate to create and bind view holders for {@link ClickableItem}.
 */
public final class ClickableItemDelegate extends BaseItemDelegate {
  public final ClickablePresenter presenter;

  public ClickableItemDelegate(ClickablePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final boolean isForViewType(List items, Object item) {
    SourceHolder i = (SourceHolder) item;
    // The cast throws ClassCastException for items that are not SourceHolder; among the rest, only
    // ClickableItem instances match.
    return i instanceof ClickableItem;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    View view = ViewFactory.inflate2(parent, 2131558588, parent, false);
    Button button = (Button) ViewFinder.find(view, 2131362415);
    // Once the button is found, the inflated root is cast to ConstraintLayout, so the layout's
    // root must be of that type.
    if (button != null) {
      ConstraintLayout layout = (ConstraintLayout) view;
      ClickablePresenter clickPresenter = presenter;
      ItemViewHolder holder = new ItemViewHolder(layout);
      button.setOnClickListener(new ClickableItemClickListener(clickPresenter, holder));
      return holder;
    }

    // A missing button is reported with the resource name of the expected ID, and null is returned
    // in place of a holder.
    Resources res = view.getResources();
    String resName = res.getResourceName(2131362415);
    String missingId = "Missing required view with ID: ".concat(resName);
    ErrorReporter.report(missingId);
    return null;
  }

  @Override
  public final void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
    ClickableItem i = (ClickableItem) item;
    ItemViewHolder vh = (ItemViewHolder) holder;

    // Binding only replaces the item reference; no view is updated here and payloads are ignored.
    vh.item = i;
  }

  /**
   * Holder that keeps the item last bound to its row; the click listener receives this holder when
   * the row is created.
   */
  public static final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ClickableItem item;

    public ItemViewHolder(View itemView) {
      super(itemView);
    }
  }
}
