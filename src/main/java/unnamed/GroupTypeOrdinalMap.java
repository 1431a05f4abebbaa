/*
 * Builds a table once, when the class loads, that maps each ModuleType constant's ordinal to a
 * case number from 1 to 26. A switch over module types can then branch on these fixed numbers
 * rather than on ordinals, which change when constants are reordered. Each entry is written in its
 * own guarded step, so one constant that cannot be resolved does not stop the rest.
 */
package unnamed;

public final class GroupTypeOrdinalMap {
    // Maps each module type's ordinal to its case number in switches over the type.
    public static final int[] $SwitchMap$unnamed$ModuleType;

    static {
        // The array is sized by the number of constants present at run time, so every ordinal is a
        // valid index. Constants not assigned below keep the default 0, which matches no case.
        int[] cases = new int[ModuleType.values().length];
        // A NoSuchFieldError means the loaded ModuleType lacks this constant. Catching it leaves
        // only that slot at 0, and the remaining assignments still run.
        try {
            // Example: if GROUP_NEWS_INDEX had ordinal 4, cases[4] would become 1, and a switch
            // reading cases[type.ordinal()] would take its first case.
            cases[ModuleType.GROUP_NEWS_INDEX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.GROUP_CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.GROUP_INDEX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.GROUP_NEWS_MOST_VIEWED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.GROUP_WEATHER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.GROUP_NEWS_OPENER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.GROUP_NEWS_EVENT_MODULE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.GROUP_NEWS_CLUSTER_POSTER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.GROUP_NEWS_LIVE_BLOG.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.TEXT_TEASER_MODULE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.GROUP_TICKER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.GROUP_NEWS_PROMO.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.GROUP_ELECTION_GRAPHICS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.GROUP_EXTERNAL_CONTENT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.GROUP_TOPIC_BAR.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.TEASER.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.VIDEO_MODULE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.GROUP_CONTENT_BOX_ELEMENT.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.GROUP_CONTENT_BOX_VIDEO.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.TOPICS_OVERVIEW.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.SHORT_TEXT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.TV_STAGE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.INFO_GRAPHIC.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.AUDIO_MODULE.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.GROUP_THEME_MODULE.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ModuleType.GROUP_NEWS_FOCUS.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        // The table is assigned to the final static field only after every slot is written, inside
        // the static initializer, so readers see it complete.
        $SwitchMap$unnamed$ModuleType = cases;
    }
}
