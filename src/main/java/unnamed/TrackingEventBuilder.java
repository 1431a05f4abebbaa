/*
 * Assembles analytics parameter sets for navigation, exit-click and self-promotion events and
 * passes each set to the event sink as a single named payload. Each send method first requires the
 * page context's tracking, its piano page info and display info, and returns silently if any of
 * them is missing. It then fills an insertion-ordered set through the static add helpers, all of
 * which build their entries via createParam. Defaults for the contain flags are appended last, so
 * values added earlier take precedence. The instance state is the current tracking and a
 * title-to-position map, and addPositionParams is the only reader of both.
 */
package unnamed;

import android.os.Build;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.common.model.remote.Tracking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Builds tracking events and hands them to the event sink.
 */
public final class TrackingEventBuilder {

  /**
   * Current page tracking, whose piano page title is the key into pagePositions. When it, or any
   * step down to the title, is null, page_pos falls back to 0.0.
   */
  public Tracking tracking;

  public final EventSink eventSink;

  /**
   * Positions keyed by page title, stored as whole numbers and divided by 100 when reported, so 45
   * becomes a page_pos of 0.45.
   */
  public final HashMap<String, Integer> pagePositions;

  public TrackingEventBuilder(EventSink eventSink) {
    this.eventSink = eventSink;
    pagePositions = new HashMap<>();
  }

  /**
   * Adds vpos, hpos and page_pos. A null vpos or hpos makes createParam return null, so that array
   * slot holds null rather than an event.
   */
  public final void addPositionParams(LinkedHashSet<AnalyticsEvent> params, Integer vpos, Integer hpos) {
    AnalyticsEvent vposParam = createParam("vpos", vpos);
    AnalyticsEvent hposParam = createParam("hpos", hpos);
    double pagePosition = 0.0;
    Tracking currentTracking = tracking;
    if (currentTracking != null) {
      PianoContent piano = currentTracking.getPiano();
      if (piano != null) {
        PianoContent.PageInfo pageInfo = piano.getPage();
        if (pageInfo != null) {
          String title = pageInfo.getTitle();
          if (title != null) {
            Integer position = pagePositions.get(title);
            if (position != null) {
              pagePosition = position.intValue() / 100.0;
            }
          }
        }
      }
    }
    params.addAll(ListUtils.toList(new AnalyticsEvent[]{
      vposParam,
      hposParam,
      createParam("page_pos", pagePosition)}));
  }

  // Adds false defaults for the contain flags unless they are already present.
  public static void addDefaultContainFlags(LinkedHashSet<AnalyticsEvent> params) {
    boolean hasBildergalerie = false;
    if (!params.isEmpty()) {
      Iterator<AnalyticsEvent> iterator = params.iterator();
      while (iterator.hasNext()) {
        // Only the name is compared, so a flag added earlier with any value, true or false,
        // suppresses the default.
        if (ObjectUtils.equals(iterator.next().name, "contain_bildergalerie")) {
          hasBildergalerie = true;
          break;
        }
      }
    }
    if (!hasBildergalerie) {
      Analytics.validateParam("contain_bildergalerie");
      params.add(new AnalyticsEvent("contain_bildergalerie", false));
    }

    if (!params.isEmpty()) {
      Iterator<AnalyticsEvent> iterator = params.iterator();
      while (iterator.hasNext()) {
        if (ObjectUtils.equals(iterator.next().name, "contain_wahltool")) {
          // Returning here skips only the wahltool default, because the bildergalerie step above
          // has already run.
          return;
        }
      }
    }
    Analytics.validateParam("contain_wahltool");
    params.add(new AnalyticsEvent("contain_wahltool", false));
  }

  public static void addFunctionParams(LinkedHashSet<AnalyticsEvent> params, String function, String functionDetail) {
    params.addAll(ListUtils.toList(new AnalyticsEvent[]{
      createParam("function", function),
      createParam("function_detail", functionDetail)}));
  }

  /**
   * The advertiser comes from the broadcast of the given page tracking and becomes null when that
   * tracking, its piano content or its page info is absent. The ad type is always the fixed
   * self-promotion label.
   */
  public static void addOnsiteAdParams(LinkedHashSet<AnalyticsEvent> params, Tracking pageTracking, String campaign) {
    AnalyticsEvent typeParam = createParam("onsitead_type", "Self promotion");
    AnalyticsEvent campaignParam = createParam("onsitead_campaign", campaign);
    PianoContent piano;
    PianoContent.PageInfo pageInfo;
    String advertiser;
    if (pageTracking != null && (piano = pageTracking.getPiano()) != null && (pageInfo = piano.getPage()) != null) {
      advertiser = pageInfo.getBroadcast();
    } else {
      advertiser = null;
    }
    params.addAll(ListUtils.toList(new AnalyticsEvent[]{
      typeParam,
      campaignParam,
      createParam("onsitead_advertiser", advertiser)}));
  }

  /**
   * pageInfo is dereferenced directly and must be non-null. getTitle and getSophoraId each feed
   * two keys, and page_referrer_url is always built from null. Without displayInfo, both dark mode
   * and orientation are null.
   */
  public static void addPageParams(LinkedHashSet<AnalyticsEvent> params, PianoContent.PageInfo pageInfo, ItemInfo itemInfo, DisplayInfo displayInfo) {
    params.addAll(ListUtils.toList(new AnalyticsEvent[]{
      createParam("page", pageInfo.getTitle()),
      createParam("page_chapter1", pageInfo.getSubsection()),
      createParam("page_chapter2", pageInfo.getType()),
      createParam("page_chapter3", pageInfo.getSophoraId()),
      createParam("page_chapter4", pageInfo.getSubressorts()),
      createParam("site_level2", pageInfo.getSection()),
      createParam("page_sophora_id", pageInfo.getSophoraId()),
      createParam("page_external_sophora_id", pageInfo.getExternalSophoraId()),
      createParam("page_title", pageInfo.getTitle()),
      createParam("page_section", pageInfo.getSection()),
      createParam("page_subsection", pageInfo.getSubsection()),
      createParam("page_subressorts", pageInfo.getSubressorts()),
      createParam("page_type", pageInfo.getType()),
      createParam("page_super_title", pageInfo.getSuperTitle()),
      createParam("page_url", pageInfo.getUrl()),
      createParam("page_referrer_url", null),
      createParam("page_dark_mode", displayInfo != null ? (displayInfo.dark ? "dark" : "light") : null),
      createParam("page_broadcast", pageInfo.getBroadcast()),
      createParam("publication_timestamp", pageInfo.getPublicationTimestamp()),
      createParam("page_label", pageInfo.getLabel()),
      createParam("page_orientation", displayInfo != null ? (displayInfo.landscape ? "landscape" : "portrait") : null),
      createParam("page_herkunft", pageInfo.getOrigin()),
      createParam("page_userneeds", pageInfo.getUserNeed())
    }));

    if (itemInfo != null) {
      ArrayList<AnalyticsEvent> items;
      // Search items report whether the search found anything: a resultCount of 0 or less gives
      // the without-results label, while 3 gives the with-results label and is_n_results 3.
      if (itemInfo instanceof ItemInfo.Search) {
        ItemInfo.Search search = (ItemInfo.Search) itemInfo;
        int resultCount = search.resultCount;
        items = ListUtils.toList(new AnalyticsEvent[]{
          createParam("ise_keyword", search.keyword),
          createParam("ise_result", resultCount > 0 ? "Searches with results" : "Searches without results"),
          createParam("is_n_results", resultCount),
          createParam("ise_click_rank", search.clickRank)});
      } else if (itemInfo instanceof ItemInfo.Content) {
        ItemInfo.Content content = (ItemInfo.Content) itemInfo;
        items = ListUtils.toList(new AnalyticsEvent[]{
          createParam("contain_bildergalerie", content.hasBildergalerie),
          createParam("contain_wahltool", content.hasWahltool)});
      } else {
        // Any other ItemInfo kind is handed to FileHelpers.throwUnsupported, and if that call
        // returns, no item parameters are added.
        FileHelpers.throwUnsupported();
        return;
      }
      params.addAll(items);
    }
  }

  /**
   * Builds click and target parameters from the clicked page. A blank title such as "  " is
   * treated as missing and replaced by the teaser's title when a teaser is given. The resolved
   * title feeds both click and target_title.
   */
  public static void addClickParams(LinkedHashSet<AnalyticsEvent> params, PianoContent.PageInfo pageInfo, Teaser teaser) {
    String title = pageInfo.getTitle();
    if (title == null || StringUtils.isBlank(title)) {
      title = null;
    }
    if (title == null && teaser != null) {
      title = teaser.getTitle();
    }
    params.addAll(ListUtils.toList(new AnalyticsEvent[]{
      createParam("click", title),
      createParam("click_chapter1", pageInfo.getSubsection()),
      createParam("click_chapter2", pageInfo.getType()),
      createParam("click_chapter3", pageInfo.getSophoraId()),
      createParam("target_sophora_id", pageInfo.getSophoraId()),
      createParam("target_external_sophora_id", pageInfo.getExternalSophoraId()),
      createParam("target_title", title),
      createParam("target_super_title", pageInfo.getSuperTitle()),
      createParam("target_section", pageInfo.getSection()),
      createParam("target_subsection", pageInfo.getSubsection()),
      createParam("target_type", pageInfo.getType()),
      createParam("target_url", pageInfo.getUrl())}));
  }

  /**
   * Nothing is added unless both the teaser and its context are present.
   */
  public static void addTeaserParams(LinkedHashSet<AnalyticsEvent> params, Teaser teaser, TeaserContext teaserContext, PianoContent.TeaserInfo clickedTeaserInfo) {
    if (teaser == null || teaserContext == null) {
      return;
    }

    String band = teaserContext.band;
    ModuleGroupType moduleGroupType = teaserContext.moduleType;
    // A content-box teaser is labelled Faktenbox whatever its module, because the module switch
    // below runs only while type is still null.
    String type = teaser.getType() == ContentType.CONTENT_BOX ? "Faktenbox" : null;
    String accent;
    // Only three module kinds have a fixed accent; for all others, the context's own accent is
    // used when the parameters are built.
    if (moduleGroupType == ModuleGroupType.GROUP_NEWS_EVENT_MODULE) {
      accent = "heute-Eventmodul";
    } else if (moduleGroupType == ModuleGroupType.TOPICS_OVERVIEW) {
      accent = "Thema";
    } else if (moduleGroupType == ModuleGroupType.GROUP_THEME_MODULE) {
      accent = "Themen-/Ressortmodul";
    } else {
      accent = null;
    }
    TeaserType teaserFormat = teaser.getTeaserFormat();
    // The format is the enum constant's name lowercased with the root locale, falling back to
    // DEFAULT when unset, so DEFAULT yields "default".
    String v = (teaserFormat == null ? TeaserType.DEFAULT : teaserFormat).name().toLowerCase(Locale.ROOT);
    AnalyticsEvent formatParam = createParam("teaser_format", v);
    if (type == null && moduleGroupType != null) {
      switch (moduleGroupType) {
        case GROUP_NEWS_LIVE_BLOG:
          type = "heute-Liveblog-Teaser";
          break;
        case GROUP_TOPIC_BAR:
          type = "Themen-/Rubrikenleiste";
          break;
        case TV_STAGE:
          type = "TV-Bühne";
          break;
        case GROUP_NEWS_PROMO:
          type = "heute-Promomodul-komplex";
          break;
        case INFO_GRAPHIC:
          type = "heute-Promomodul-einfach";
          break;
        case SHORT_TEXT:
          type = "Kurztext-Modul";
          break;
        case TEXT_TEASER_MODULE:
          type = "heute-Textteaser-Modul";
          break;
        case GROUP_NEWS_OPENER:
          type = "heute-Einstiegsmodul";
          break;
        case GROUP_NEWS_MOST_VIEWED:
          type = "Meistgesehen-Modul";
          break;
        case TEASER:
          type = "Teaser";
          break;
        case GROUP_NEWS_FOCUS:
          type = "heute-Fokusmodul";
          break;
        case GROUP_WEATHER:
          type = "Wetter-Modul";
          break;
        // TOPICS_OVERVIEW shares the overview label with GROUP_NEWS_INDEX, while its accent above
        // is Thema.
        case TOPICS_OVERVIEW:
        case GROUP_NEWS_INDEX:
          type = "heute-Übersichtsmodul";
          break;
        case GROUP_INDEX:
          type = "Cluster";
          break;
        case GROUP_CONTENT_BOX_VIDEO:
          type = "Faktenbox-Video";
          break;
        case GROUP_CONTENT:
          type = "Content-Modul";
          break;
        case GROUP_NEWS_CLUSTER_POSTER:
          type = "Hochkantvideo-Modul";
          break;
        case GROUP_ELECTION_GRAPHICS:
          type = "Wahltool";
          break;
        // Event modules have no fixed label and reuse the band text as the teaser type.
        case GROUP_NEWS_EVENT_MODULE:
          type = band;
          break;
        case GROUP_TICKER:
          type = "Kombi-Teaser";
          break;
        default:
          type = null;
          break;
      }
    }
    params.addAll(ListUtils.toList(new AnalyticsEvent[]{
      formatParam,
      createParam("teaser_type", type),
      createParam("teaser_band", band),
      createParam("teaser_accent", accent == null ? teaserContext.accent : accent),
      createParam("teaser_super_title", clickedTeaserInfo != null ? clickedTeaserInfo.getSuperTitle() : null),
      createParam("teaser_title", clickedTeaserInfo != null ? clickedTeaserInfo.getTitle() : null),
      createParam("teaser_label", clickedTeaserInfo != null ? clickedTeaserInfo.getLabel() : null)}));
  }

  /**
   * Wraps a value in an event of the matching kind after validating the name. Only String,
   * Integer, Long, Boolean and Double are handled; null or any other type returns null without
   * validation, which is how callers drop missing values.
   */
  public static AnalyticsEvent createParam(String name, Object value) {
    if (value instanceof String) {
      Analytics.validateParam(name);
      return new AnalyticsEvent(name, (String) value);
    } else if (value instanceof Integer) {
      Analytics.validateParam(name);
      return new AnalyticsEvent(name, (int) (Integer) value);
    } else if (value instanceof Long) {
      Analytics.validateParam(name);
      return new AnalyticsEvent(name, (long) (Long) value);
    } else if (value instanceof Boolean) {
      Analytics.validateParam(name);
      return new AnalyticsEvent(name, (boolean) (Boolean) value);
    } else if (value instanceof Double) {
      Analytics.validateParam(name);
      return new AnalyticsEvent(name, (double) (Double) value);
    } else {
      return null;
    }
  }

  /**
   * Resolves the clicked page info from the teaser's piano tracking, null when any link is
   * missing, and sends it as a navigation-category event.
   */
  public static void trackNavigation(TrackingEventBuilder builder, PageContext pageContext, Teaser teaser, TeaserContext teaserContext) {
    Tracking tracking;
    PianoContent piano;
    PianoContent.PageInfo clickedPageInfo;
    if (teaser != null && (tracking = teaser.getTracking()) != null && (piano = tracking.getPiano()) != null) {
      clickedPageInfo = piano.getPage();
    } else {
      clickedPageInfo = null;
    }
    builder.sendNavigationEvent(EventCategory.NAVIGATION, pageContext, clickedPageInfo, teaser, teaserContext);
  }

  /**
   * Sends nothing unless the page context has tracking with a piano page and display info. The
   * context is read without a null check, and its params map must be non-null because isEmpty is
   * called on it.
   */
  public final void sendNavigationEvent(EventCategory eventCategory, PageContext pageContext, PianoContent.PageInfo clickedPageInfo, Teaser teaser, TeaserContext context) {
    PianoContent.PageInfo pageInfo;
    DisplayInfo displayInfo;
    Tracking tracking;
    if (pageContext != null && (tracking = pageContext.tracking) != null) {
      PianoContent piano = tracking.getPiano();
      if (piano != null) {
        pageInfo = piano.getPage();
        if (pageInfo != null && (displayInfo = pageContext.displayInfo) != null) {
          Tracking teaserTracking = teaser != null ? teaser.getTracking() : null;
          LinkedHashSet<AnalyticsEvent> params = new LinkedHashSet<>();
          if (clickedPageInfo != null) {
            // The teaser is passed as null here, so a blank clicked title is not replaced by the
            // teaser's title.
            addClickParams(params, clickedPageInfo, null);
          }
          // An explicit event name wins; otherwise the tracking event's name is used, and the
          // result is null if neither exists.
          String eventName = context.eventName;
          if (eventName == null) {
            TrackingEvent trackingEvent = context.trackingEvent;
            eventName = trackingEvent != null ? trackingEvent.trackingName : null;
          }
          NewsAction newsAction = context.newsAction;
          addFunctionParams(params, eventName, newsAction != null ? newsAction.getLabel() : null);
          addPageParams(params, pageInfo, pageContext.itemInfo, displayInfo);
          CommonTracking common;
          Integer vpos = teaserTracking != null && (common = teaserTracking.getCommon()) != null ? common.getVerticalPosition() : null;
          CommonTracking common2;
          Integer hpos = teaserTracking != null && (common2 = teaserTracking.getCommon()) != null ? common2.getHorizontalPosition() : null;
          addPositionParams(params, vpos, hpos);
          addTeaserParams(params, teaser, context, null);
          // The manufacturer comes from the platform build info, while device_year is the fixed
          // value 9999.
          params.addAll(ListUtils.toList(new AnalyticsEvent[]{
            createParam("manufacturer", Build.MANUFACTURER),
            createParam("device_year", 9999)}));
          Map<String, Object> extraParams = context.params;
          if (extraParams.isEmpty()) {
            extraParams = null;
          }
          if (extraParams != null) {
            ArrayList<AnalyticsEvent> extraEvents = new ArrayList<>();
            for (Map.Entry<String, Object> entry : extraParams.entrySet()) {
              String key = entry.getKey();
              Object value = entry.getValue();
              // Entries with a null value, or a type createParam does not handle, are skipped
              // rather than sent as null.
              AnalyticsEvent param = value != null ? createParam(key, value) : null;
              if (param != null) {
                extraEvents.add(param);
              }
            }
            params.addAll(extraEvents);
          }
          // Runs after all other additions so that only contain flags still missing get their
          // false default.
          addDefaultContainFlags(params);
          final String name = eventCategory.name;
          // A blank category name fails an assertion and sends nothing, instead of emitting an
          // unnamed event.
          if (!StringUtils.isBlank(name)) {
            eventSink.send(new EventPayload[]{
              new EventPayload(name, Objects.requireNonNull(Collections.unmodifiableSet(params)))});
          } else {
            Assert.fail("Event name should be filled");
          }
        }
      }
    }
  }

  /**
   * Sends a click.exit event with page, position, target URL and function parameters, under the
   * same context preconditions as navigation events. The teaser may be null, but moduleTrack is
   * dereferenced and must be non-null.
   */
  public final void sendClickExitEvent(PageContext pageContext, Teaser teaser, ModuleTrack moduleTrack) {
    PianoContent.PageInfo pageInfo;
    DisplayInfo displayInfo;
    Tracking tracking;
    if (pageContext != null && (tracking = pageContext.tracking) != null) {
      PianoContent piano = tracking.getPiano();
      if (piano != null) {
        pageInfo = piano.getPage();
        if (pageInfo != null && (displayInfo = pageContext.displayInfo) != null) {
          LinkedHashSet<AnalyticsEvent> params = new LinkedHashSet<>();
          addPageParams(params, pageInfo, pageContext.itemInfo, displayInfo);
          Tracking teaserTracking;
          CommonTracking common;
          Integer vpos = teaser != null && (teaserTracking = teaser.getTracking()) != null && (common = teaserTracking.getCommon()) != null ? common.getVerticalPosition() : null;
          Tracking teaserTracking2;
          CommonTracking common2;
          Integer hpos = teaser != null && (teaserTracking2 = teaser.getTracking()) != null && (common2 = teaserTracking2.getCommon()) != null ? common2.getHorizontalPosition() : null;
          addPositionParams(params, vpos, hpos);
          params.addAll(ListUtils.toList(new AnalyticsEvent[]{
            createParam("target_url", moduleTrack.getUrl()),
            createParam("function", moduleTrack.getFunction())}));
          addDefaultContainFlags(params);
          if (!StringUtils.isBlank("click.exit")) {
            eventSink.send(new EventPayload[]{new EventPayload("click.exit", Objects.requireNonNull(Collections.unmodifiableSet(params)))});
          } else {
            Assert.fail("Event name should be filled");
          }
        }
      }
    }
  }

  public final void sendSelfPromotionClick(PageContext pageContext, Teaser teaser, TeaserContext teaserContext) {
    PianoContent.PageInfo pageInfo;
    DisplayInfo displayInfo;
    Tracking tracking;
    if (pageContext != null && (tracking = pageContext.tracking) != null) {
      PianoContent piano = tracking.getPiano();
      if (piano != null) {
        pageInfo = piano.getPage();
        if (pageInfo != null && (displayInfo = pageContext.displayInfo) != null) {
          Tracking tracking2;
          PianoContent piano2;
          PianoContent.PageInfo teaserPageInfo;
          // The teaser's page info and teaser info come from the same piano content, and both stay
          // null when the teaser lacks tracking or piano data.
          if (teaser != null && (tracking2 = teaser.getTracking()) != null && (piano2 = tracking2.getPiano()) != null) {
            teaserPageInfo = piano2.getPage();
          } else {
            teaserPageInfo = null;
          }
          Tracking tracking3;
          PianoContent piano3;
          PianoContent.TeaserInfo teaserInfo;
          if (teaser != null && (tracking3 = teaser.getTracking()) != null && (piano3 = tracking3.getPiano()) != null) {
            teaserInfo = piano3.getTeaser();
          } else {
            teaserInfo = null;
          }
          LinkedHashSet<AnalyticsEvent> params = new LinkedHashSet<>();
          // The ad parameters use the current page's tracking, not the teaser's, so the advertiser
          // is the page's broadcast; the campaign is passed as null.
          addOnsiteAdParams(params, tracking, null);
          // teaserContext is dereferenced here and must be non-null, even though addTeaserParams
          // accepts a null context.
          TrackingEvent trackingEvent = teaserContext.trackingEvent;
          NewsAction newsAction = teaserContext.newsAction;
          addFunctionParams(
            params,
            trackingEvent != null ? trackingEvent.trackingName : null,
            newsAction != null ? newsAction.getLabel() : null);
          if (teaserPageInfo != null) {
            // Unlike in navigation events, the teaser is passed so that its title can fill in a
            // blank click title.
            addClickParams(params, teaserPageInfo, teaser);
          }
          addPageParams(params, pageInfo, pageContext.itemInfo, displayInfo);
          addTeaserParams(params, teaser, teaserContext, teaserInfo);
          Tracking tracking4;
          CommonTracking common;
          Integer vpos = teaser != null && (tracking4 = teaser.getTracking()) != null && (common = tracking4.getCommon()) != null ? common.getVerticalPosition() : null;
          Tracking tracking5;
          CommonTracking common2;
          Integer hpos = teaser != null && (tracking5 = teaser.getTracking()) != null && (common2 = tracking5.getCommon()) != null ? common2.getHorizontalPosition() : null;
          addPositionParams(params, vpos, hpos);
          addDefaultContainFlags(params);
          if (!StringUtils.isBlank("self_promotion.click")) {
            eventSink.send(new EventPayload[]{new EventPayload("self_promotion.click", Objects.requireNonNull(Collections.unmodifiableSet(params)))});
          } else {
            Assert.fail("Event name should be filled");
          }
        }
      }
    }
  }
}
