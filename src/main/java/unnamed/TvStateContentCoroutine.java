/*
 * Suspend lambda that turns a TV page state into a TvStateContent: a list of display items, the
 * page tracking, and the first-page flag. Items are added in a fixed order: the first top teaser,
 * then one stage module item, then one item group per module whose type the switch map recognizes.
 * create copies the captured state, owner, expanded ids and flag into a fresh instance, and invoke
 * runs that instance at once. The body contains no suspending calls, so it completes in one step.
 */
package unnamed;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.common.model.remote.Tracking;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.syvorix.mobile.ui.tv.TvViewModel$createTvStateContent$2", f = "TvViewModel.kt", l = {}, m = "invokeSuspend", v = 2)
public final class TvStateContentCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super TvStateContent>, Object> {
    public final boolean isFirstPage;
    public final TvStateOwner owner;
    public final TvStateSource state;
    public final Set<String> expandedIds;

    public TvStateContentCoroutine(TvStateSource state, boolean isFirstPage, TvStateOwner owner, Set<String> expandedIds, Continuation<? super TvStateContentCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.state = state;
        this.isFirstPage = isFirstPage;
        this.owner = owner;
        this.expandedIds = expandedIds;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super TvStateContent> continuation) {
        // Each invocation runs a new instance from create; the lambda's own fields are never
        // mutated.
        return ((TvStateContentCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TvStateOwner owner = this.owner;
        Set<String> expandedIds = this.expandedIds;
        return new TvStateContentCoroutine(state, isFirstPage, owner, expandedIds, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TvStateOwner owner = this.owner;
        TrackingContext trackingContext = owner.trackingContext;
        // Rethrows if the coroutine was resumed with a failure, before any items are built.
        ResultKt.throwOnFailure(obj);
        ArrayList<BaseDataSource> items = new ArrayList<>();
        TvStateSource state = this.state;
        ModuleData topData = state.getTopData();
        if (topData != null) {
            List<Teaser> teasers = topData.teasers;
            if (teasers != null) {
                // Only the first top teaser is used. A null module, a null list or an empty list
                // adds nothing.
                Teaser teaser = CollectionsKt.firstOrNull(teasers);
                if (teaser != null) {
                    items.add(new SingleTeaserItem(teaser));
                }
            }
        }
        ModuleData stageModule = state.getStageModule();
        int index = 0;
        if (stageModule != null) {
            // A stage module of any type other than TV_STAGE is discarded.
            if (stageModule.moduleType != ModuleGroupType.TV_STAGE) {
                stageModule = null;
            }
            if (stageModule != null) {
                List<Teaser> stageTeasers;
                List stageList = stageTeasers = stageModule.teasers;
                Collection<Teaser> collection = (Collection) stageTeasers;
                // A null or empty teaser list adds no stage item.
                if (collection != null && !collection.isEmpty()) {
                    Iterable iterable = (Iterable) stageList;
                    // The list's size is used as the capacity when it is a Collection; otherwise
                    // the capacity is 10.
                    int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList stageItems = new ArrayList<>(capacity);
                    int stageIndex = 0;
                    for (Object element : iterable) {
                        int nextIndex = stageIndex + 1;
                        // A negative index can only mean int overflow after more than
                        // Integer.MAX_VALUE elements, and it throws.
                        if (stageIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Teaser teaser = (Teaser) element;
                        // A cell is selected when its position equals the owner's selectedIndex.
                        // For example, selectedIndex 2 selects the third teaser.
                        boolean selected = stageIndex == owner.selectedIndex;
                        ModuleGroupType moduleType = stageModule.moduleType;
                        // Each cell gets its own tracking context that keeps the page and module
                        // but records the cell's position.
                        TrackingContext itemContext = new TrackingContext(trackingContext.pageId, trackingContext.module, stageIndex);
                        stageItems.add(new TeaserCell(selected, teaser, moduleType, itemContext, owner.startOptions(stageIndex)));
                        stageIndex = nextIndex;
                    }
                    items.add(new TvStageModuleItem(stageItems, trackingContext));
                }
            }
        }
        List<ModuleData> modules = state.getModules();
        if (modules != null) {
            for (Object element : modules) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ModuleData module = (ModuleData) element;
                ModuleGroupType moduleType = module.moduleType;
                int mapping;
                // A null module type maps to -1. Types missing from the switch map read the
                // array's default 0. Neither value matches a case, so both modules are skipped.
                if (moduleType == null) {
                    mapping = -1;
                } else {
                    mapping = SwitchMaps.$SwitchMap$unnamed$ModuleType[moduleType.ordinal()];
                }
                // Case 1 builds a news index group, case 2 adds a lead teaser item using
                // expandedIds, and case 3 adds a header item. Both builder calls use the NONE
                // separator style.
                if (mapping != 1) {
                    GalleryWrapperType separatorStyle = GalleryWrapperType.NONE;
                    if (mapping != 2) {
                        if (mapping == 3) {
                            TeaserItemBuilderKt.addHeaderItem(items, module, trackingContext, separatorStyle);
                        }
                    } else {
                        TeaserItemBuilderKt.addLeadTeaserItem(trackingContext, module, separatorStyle, items, expandedIds);
                    }
                } else {
                    List<Teaser> moduleTeasers;
                    List moduleList = moduleTeasers = module.teasers;
                    Collection<Teaser> collection = (Collection) moduleTeasers;
                    // A news index module with no teasers adds nothing.
                    if (collection != null && !collection.isEmpty()) {
                        String title = module.title;
                        // A missing title becomes an empty string, so the module item always has a
                        // non-null title.
                        if (title == null) {
                            title = "";
                        }
                        Iterable iterable = (Iterable) moduleList;
                        int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                        ArrayList newsItems = new ArrayList<>(capacity);
                        for (Teaser teaser : (Iterable<Teaser>) iterable) {
                            ModuleGroupType teaserModuleType = module.moduleType;
                            newsItems.add(new NewsIndexTeaserItem(teaser, teaserModuleType, trackingContext));
                        }
                        ModuleGroupType newsModuleType = module.moduleType;
                        items.add(new NewsIndexModuleItem(title, newsItems, newsModuleType, trackingContext));
                    }
                }
                index = nextIndex;
            }
        }
        Tracking tracking = state.getTracking();
        boolean isFirstPage = this.isFirstPage;
        return new TvStateContent(items, tracking, isFirstPage);
    }

    // Maps each module type's ordinal to the case number used above. Each assignment is wrapped in
    // a try block, so an enum constant missing at run time leaves its slot at 0 instead of failing
    // class initialization.
    public static final class SwitchMaps {
        public static final int[] $SwitchMap$unnamed$ModuleType;

        static {
            int[] mapping = new int[ModuleGroupType.values().length];
            try {
                mapping[ModuleGroupType.GROUP_NEWS_INDEX.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ModuleGroupType.GROUP_INDEX.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ModuleGroupType.GROUP_NEWS_CLUSTER_POSTER.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$unnamed$ModuleType = mapping;
        }
    }
}
