package unnamed;

import android.widget.ImageView;

import coil.Coil;
import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads the logo of the away team (kind 0) or the home team (any other kind) of the holder's match
 * into an image view: the largest logo the team has.
 */
public final class TeaserImageCallback implements Function1<ImageView, Unit> {
    public final int kind;
    public final MatchTeaserDelegate.TeaserViewHolder holder;

    public TeaserImageCallback(int kind, MatchTeaserDelegate.TeaserViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Unit invoke(ImageView view) {
        Team team = kind == 0 ? holder.item.getAway() : holder.item.getHome();
        ImageSpec logo = null;
        if (team != null && team.getImages() != null && team.getImages().images != null) {
            for (ImageSpec spec : team.getImages().images.values()) {
                if (logo == null || spec.getWidth() > logo.getWidth()) {
                    logo = spec;
                }
            }
        }
        Coil.imageLoader(view.getContext()).enqueue(new ImageRequest.Builder(view.getContext()).data(logo != null ? logo.getUrl() : null).target(view).build());
        return Unit.INSTANCE;
    }
}
