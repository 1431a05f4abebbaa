/*
 * Builds tracking labels for a teaser row from the data source's listener context. It passes them,
 * with the row's view, to SnackbarHelper.trackEvent. applyTeaserLabel derives the position label
 * and hands off to applyModuleLabel, which derives the module label and sends the event only when
 * a page label exists.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TeaserAccessibility {

    public static final void applyTeaserLabel(RecyclerView.ViewHolder holder, BaseDataSource dataSource) {
        Object integer;
        TrackingContext ctx = dataSource.getListener();
        Integer intValue;
        // teaserIndex is zero-based, so index 2 yields "teaser3". A missing listener or index
        // yields just "teaser".
        if (ctx != null && (intValue = ctx.teaserIndex) != null) {
            integer = intValue.intValue() + 1;
        } else {
            integer = "";
        }
        applyModuleLabel(holder, dataSource, "teaser" + integer);
    }

    public static final void applyModuleLabel(RecyclerView.ViewHolder holder, BaseDataSource dataSource, String teaserPos) {
        TrackingContext refCtx = dataSource.getListener();
        // moduleLabel stays null when there is no listener or no module context.
        String moduleLabel = null;
        if (refCtx != null) {
            TeaserItemContext tCtx = refCtx.moduleContext;
            if (tCtx != null) {
                ModuleGroupType moduleGroupType = tCtx.moduleType;
                // A null moduleType skips the switch but still builds the label from moduleIndex
                // without a suffix.
                if (moduleGroupType != null) {
                    switch (moduleGroupType) {
                        case GROUP_NEWS_INDEX:
                            moduleLabel = "uebersicht";
                            break;
                        case GROUP_CONTENT:
                        case GROUP_NEWS_MOST_VIEWED:
                        case GROUP_WEATHER:
                        case GROUP_NEWS_LIVE_BLOG:
                        case TEXT_TEASER_MODULE:
                        case GROUP_TICKER:
                        case GROUP_ELECTION_GRAPHICS:
                        case GROUP_EXTERNAL_CONTENT:
                        case GROUP_TOPIC_BAR:
                        case TEASER:
                        case VIDEO_MODULE:
                        case GROUP_CONTENT_BOX_ELEMENT:
                        case GROUP_CONTENT_BOX_VIDEO:
                        case TOPICS_OVERVIEW:
                        case SHORT_TEXT:
                        case TV_STAGE:
                        case INFO_GRAPHIC:
                        case AUDIO_MODULE:
                        case GROUP_THEME_MODULE:
                        case GROUP_NEWS_FOCUS:
                            // These types set no suffix, so their label ends with the module
                            // number, for example "modul3".
                            break;
                        case GROUP_INDEX:
                            moduleLabel = "container";
                            break;
                        case GROUP_NEWS_OPENER:
                            moduleLabel = "einstieg";
                            break;
                        case GROUP_NEWS_EVENT_MODULE:
                            moduleLabel = "event";
                            break;
                        case GROUP_NEWS_CLUSTER_POSTER:
                            moduleLabel = "hochkantvideo";
                            break;
                        case GROUP_NEWS_PROMO:
                            moduleLabel = "promo";
                            break;
                        // An unlisted value calls ExhaustiveWhen.noBranchMatched and returns, so
                        // no event is sent.
                        default:
                            ExhaustiveWhen.noBranchMatched();
                            return;
                    }
                }
                // Joins the non-null parts, e.g. "modul3-promo"
                moduleLabel = n51.J(jv.v(new Object[]{"modul", tCtx.moduleIndex + 1, moduleLabel}), "-", null, null, null, 62);
            }
        }
        // The listener is read again here. If it is null or has no page label, nothing is tracked,
        // even when the module and teaser labels were built.
        TrackingContext refCtx2 = dataSource.getListener();
        if (refCtx2 != null) {
            String pageLabel = refCtx2.pageLabel;
            if (pageLabel != null) {
                View holderView = holder.itemView;
                // moduleLabel may be null at this point.
                SnackbarHelper.trackEvent(holderView, pageLabel, moduleLabel, teaserPos);
            }
        }
    }
}
