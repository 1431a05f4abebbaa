/*
 * Composable lambda that flattens a bookmark's teaser into a SmallTeaser and shows it through
 * TeaserCardLayout.AdaptiveContent. It also passes the current progress and flag values, a
 * remembered click action and the captured action. When the composer reports nothing to run, it
 * skips to the group end instead.
 */
package unnamed;

import de.syvorix.common.model.remote.Teaser;

import java.util.List;

public final class TeaserCardContent implements Function2 {
    public final BookmarkModel model;
    public final TeaserSwipeViewHolder viewHolder;
    public final Function0 action;
    public final ValueSource progressState;
    public final ValueSource flagState;

    public TeaserCardContent(BookmarkModel bookmarkModel, TeaserSwipeViewHolder teaserSwipeViewHolder, Function0 function0, State state, State state2) {
        this.model = bookmarkModel;
        this.viewHolder = teaserSwipeViewHolder;
        this.action = function0;
        this.progressState = state;
        this.flagState = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            BookmarkModel bookmarkModel = this.model;
            GalleryWrapperType galleryWrapperType = bookmarkModel.wrapperType;
            Teaser teaser = bookmarkModel.teaser;
            ModuleGroupType moduleGroupType = bookmarkModel.moduleType;
            TeaserImage teaserImage = teaser.getTeaserImage();
            List<TeaserImage> imageSequence = teaser.getImageSequence();
            List<TeaserVideo> videoSequence = teaser.getVideoSequence();
            Label label = teaser.getLabel();
            String title = label != null ? label.getTitle() : null;
            Infoline infoline = teaser.getInfoline();
            String headline = teaser.getHeadline();
            // A missing headline or title becomes an empty string, while a missing label or
            // footline leaves that text null.
            if (headline == null) {
                headline = "";
            }
            String title2 = teaser.getTitle();
            if (title2 == null) {
                title2 = "";
            }
            Footline footline = teaser.getFootline();
            SmallTeaser smallTeaser = new SmallTeaser(teaserImage, imageSequence, videoSequence, title, infoline, headline, title2, footline != null ? footline.getText() : null, galleryWrapperType, moduleGroupType);
            float floatValue = ((Number) this.progressState.getValue()).floatValue();
            TeaserSwipeViewHolder teaserSwipeViewHolder = this.viewHolder;
            // The non-short-circuit | makes both changed calls run, so each records its value. The
            // TeaserClickAction is rebuilt only when the view holder or the model changed, or when
            // nothing is remembered yet, which Composer.Empty.INSTANCE marks. Otherwise the
            // remembered instance is reused.
            boolean changed = composer.changed(teaserSwipeViewHolder) | composer.changed(bookmarkModel);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Empty.INSTANCE) {
                rememberedValue = new TeaserClickAction(teaserSwipeViewHolder, bookmarkModel);
                composer.updateRememberedValue(rememberedValue);
            }
            TeaserCardLayout.AdaptiveContent(smallTeaser, null, floatValue, (Function0) rememberedValue, (Boolean) this.flagState.getValue(), this.action, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
