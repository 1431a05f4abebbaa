/*
 * Static helpers for module lists and media. resolveHeader derives a title, module type and type
 * label for an item from the list around it. The image helpers pick the closest layout entry of a
 * ResponsiveImage, and the rest build an RTP source, a state holder and a one-decimal float
 * string. The static block builds the shared DEFAULT_CONFIG and an empty n35 array once.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@uw4
public class ModuleUtils {

    public static final ResumeTokenKey RESUME_TOKEN_KEY = new ResumeTokenKey(3, "RESUME_TOKEN");

    public static final ca1 DEFAULT_CONFIG;

    public static final n35[] EMPTY_ARRAY;

    static {
        ResourceTextContent content = new ResourceTextContent();
        DEFAULT_CONFIG = new ca1(-1426399537, false, content);
        EMPTY_ARRAY = new n35[0];
    }

    /**
     * Returns null only for a null sourceHolder. A null list, or no header found, still yields a
     * ResolvedHeader whose title is null.
     */
    public static ResolvedHeader resolveHeader(SourceHolder sourceHolder, List list) {
        ModuleGroupType moduleType = null;
        String title = null;
        if (sourceHolder != null) {
            if (list != null) {
                int sourceIndex = list.indexOf(sourceHolder);
                // An item found directly in the list takes its title from a preceding header, as
                // long as it is a BaseDataSource. An item that is not in the list is looked up
                // inside the list's TitledGroup entries instead.
                if (sourceIndex != -1) {
                    if (sourceHolder instanceof BaseDataSource) {
                        BaseDataSource source = (BaseDataSource) sourceHolder;
                        List subList = list.subList(0, sourceIndex);
                        // Walk back through the directly preceding modules with the same source and settings
                        // until a header-like item is found.
                        SourceHolder headerItem = null;
                        ListIterator iterator = subList.listIterator(subList.size());
                        while (iterator.hasPrevious()) {
                            SourceHolder previous = (SourceHolder) iterator.previous();
                            if (!(previous instanceof BaseDataSource)) {
                                break;
                            }
                            BaseDataSource previousSource = (BaseDataSource) previous;
                            // The walk stops at the first neighbour whose source or settings
                            // differ by identity, so a header only serves its own contiguous run.
                            // Example: in [T, X, S], where T is a TitleItem and all three share
                            // source and settings, S gets T's title. If X had another source, S
                            // would get none.
                            if (source.getSource() != previousSource.getSource()
                                    || source.getSettings() != previousSource.getSettings()) {
                                break;
                            }
                            if (previous instanceof TitleItem || previous instanceof SectionItem
                                    || previous instanceof MostViewedHeaderItem || previous instanceof ActionContext) {
                                headerItem = previous;
                                break;
                            }
                        }
                        // Each header kind keeps its text in a different place; for a SectionItem
                        // the title is its section's settings value.
                        if (headerItem instanceof TitleItem) {
                            TitleItem value = (TitleItem) headerItem;
                            title = value.title;
                        } else if (headerItem instanceof SectionItem) {
                            SectionItem s = (SectionItem) headerItem;
                            title = s.section.getSettings();
                        } else if (headerItem instanceof MostViewedHeaderItem) {
                            MostViewedHeaderItem mostViewedHeaderItem = (MostViewedHeaderItem) headerItem;
                            title = mostViewedHeaderItem.title;
                        } else if (headerItem instanceof ActionContext) {
                            ActionContext context = (ActionContext) headerItem;
                            title = context.title;
                        }
                    }
                } else {
                    ArrayList groups = new ArrayList<>();
                    for (Object element : list) {
                        // Groups are checked in list order, and the first one whose items contain
                        // sourceHolder supplies the title.
                        if (element instanceof TitledGroup) {
                            groups.add(element);
                        }
                    }
                    TitledGroup titledGroup = null;
                    int size = groups.size();
                    for (int i = 0; i < size; i++) {
                        TitledGroup group = (TitledGroup) groups.get(i);
                        if (CollectionUtils.contains((Iterable) group.getItems(), sourceHolder)) {
                            titledGroup = group;
                            break;
                        }
                    }
                    if (titledGroup != null) {
                        title = titledGroup.getTitle();
                    }
                }
            }
            boolean isDataSource = sourceHolder instanceof BaseDataSource;
            BaseDataSource baseDataSource = isDataSource ? (BaseDataSource) sourceHolder : null;
            // The checks run in order: THEME_MODULE source, EVENT_MODULE source, TOPICS_OVERVIEW
            // settings on a BaseDataSource, then a TeaserItem. The first match wins and anything
            // else gives null, so a THEME_MODULE source with TOPICS_OVERVIEW settings still gets
            // the first label.
            String type = sourceHolder.getSource() == GalleryWrapperType.THEME_MODULE ? "Themen-/Ressortmodul"
                    : sourceHolder.getSource() == GalleryWrapperType.EVENT_MODULE ? "heute-Eventmodul"
                    : (baseDataSource != null ? baseDataSource.getSettings() : null) == ModuleGroupType.TOPICS_OVERVIEW
                    ? "Themenmodul"
                    : baseDataSource instanceof TeaserItem ? "Hightlightcluster" : null;
            // The module type is the settings of a BaseDataSource or the moduleType field of a
            // ModuleOwner; for any other item it stays null.
            if (isDataSource) {
                moduleType = ((BaseDataSource) sourceHolder).getSettings();
            } else if (sourceHolder instanceof ModuleOwner) {
                moduleType = ((ModuleOwner) sourceHolder).moduleType;
            }
            return new ResolvedHeader(title, moduleType, type);
        }
        return null;
    }

    public static final boolean equalLongs(long first, long second) {
        return first == second;
    }

    public static final ImageSpec getMeasuredItem(ResponsiveImage image, int i, float f) {
        ImageSpec uiImageResource = ResourceUtilsKt.findClosestEntry(i, image != null ? image.layouts : null, f);
        return uiImageResource;
    }

    public static final String getMeasuredText(ResponsiveImage image, int i, float f) {
        ImageSpec bestMatch = ResourceUtilsKt.findClosestEntry(i, image != null ? image.layouts : null, f);
        // Returns the URL of the closest layout entry, or null when findClosestEntry yields none.
        if (bestMatch != null) {
            return bestMatch.getUrl();
        }
        return null;
    }

    public static RtpSource buildRtpSource(int i) {
        Uri rtpUri = Uri.parse("rtp://0.0.0.0:" + i);
        return new RtpSource(rtpUri);
    }

    public static StateHolder createStateHolder(nr3 reducer) {
        StateHolder stateHolder = new StateHolder<>();
        // The holder has to exist first, because the factory receives it twice before its result
        // is stored back into that same holder's value.
        stateHolder.value = StateHolderFactory.create(stateHolder, stateHolder, reducer);
        return stateHolder;
    }

    public static final String formatFloat(float f) {
        // NaN and the infinities are returned as text before any scaling, because the int cast
        // below would turn them into 0 or an int limit.
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        // decimals works out to 1, so the value is rounded to one decimal place.
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0, decimals);
        float scaled = f * factor;
        int truncated = (int) scaled;
        // One is added when the dropped fraction is at least 0.5. For 2.46 the value scales to
        // 24.6, truncates to 24, rounds to 25 and prints 2.5. For -2.46 the fraction is -0.6, so
        // it stays -24 and prints -2.4.
        float value = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        return decimals > 0 ? String.valueOf(value) : String.valueOf((int) value);
    }
}
