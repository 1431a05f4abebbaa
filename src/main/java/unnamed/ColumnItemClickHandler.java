package unnamed;

import android.content.Intent;
import android.net.Uri;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the page of a teaser of the columns row.
 */
public final class ColumnItemClickHandler implements Function1<Teaser, Unit> {
    public final HomeFragment fragment;

    public ColumnItemClickHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Teaser teaser) {
        String url = teaser.getUrl() != null ? teaser.getUrl() : teaser.getSharingUrl();
        if (url != null) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        return Unit.INSTANCE;
    }
}
