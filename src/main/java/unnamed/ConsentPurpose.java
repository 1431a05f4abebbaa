/*
 * Defines named consent presets, each a set of events, scopes and blocked scopes plus a map from
 * event keys to Analytics property sets. The static block first builds the shared default sets and
 * then creates six presets, so the defaults exist before any preset whose flag word asks for them.
 * The constructor's flag word picks which arguments are replaced by sets built from those
 * defaults, and whether the purpose is required. Equality, hashing and the string form rest on the
 * name alone, so two purposes with the same name but different rules compare equal.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ConsentPurpose {
    /**
     * Event names that bit 4 of the flag word puts in place of the events argument, via
     * IterableHelpers.toMutableSet; among the presets only exempt and custom (254) set that bit.
     */
    public static final Set<String> defaultEvents = ArrayHelpers.toSet(new String[]{"click.action", "click.download",
            "click.exit", "click.navigation", "page.display"});
    /**
     * Scopes that bit 0x10 substitutes for the scopes argument; optOut (186), exempt and custom
     * (254) carry that bit and get them.
     */
    public static final Set<ConsentScope> defaultScopes = ArrayHelpers.toSet(new ConsentScope[]{ConsentScope.VISITOR,
            ConsentScope.PRIVACY});
    /**
     * The opt-out properties fill the wildcard rule of optOut and noConsent, and are joined with
     * the default list to make defaultProperties.
     */
    public static final Set<Analytics> optOutProperties;
    /**
     * The opt-out properties plus the long default list, joined by SetHelpers.plus; bit 0x40
     * builds a wildcard rule from it, which only exempt and custom use.
     */
    public static final LinkedHashSet defaultProperties;
    public static final ConsentPurpose optIn;
    public static final ConsentPurpose optOut;
    public static final ConsentPurpose exempt;
    public static final ConsentPurpose custom;
    public static final ConsentPurpose noConsent;
    public static final ConsentPurpose noStorage;
    /**
     * The purpose's identity: equals, hashCode and toString read only this field.
     */
    public final String name;
    /**
     * True only when bit 2 of the flag word is clear; of the six presets only optIn (168) is
     * required.
     */
    public final boolean required;
    public final Set<String> events;
    /**
     * Starts as an empty set for every instance; the constructor never fills it.
     */
    public final Set<String> tags;
    /**
     * Scopes and blocked scopes hold whatever the constructor leaves, so a caller passing null
     * without the matching default bit stores null.
     */
    public final Set<ConsentScope> scopes;
    public final Set<ConsentScope> blockedScopes;
    /**
     * Maps an event key to Analytics properties; each preset holds a single entry under the key
     * "*".
     */
    public final Map<String, Set<Analytics>> rules;
    /**
     * Like tags, always created empty by the constructor.
     */
    public final Map<String, Set<Analytics>> index;

    static {
        optOutProperties = ArrayHelpers.toSet(new Analytics[]{
                new Analytics(Analytics.OPT_OUT_PROPERTY_1),
                new Analytics(Analytics.OPT_OUT_PROPERTY_2),
                new Analytics(Analytics.OPT_OUT_PROPERTY_3),
                new Analytics(Analytics.OPT_OUT_PROPERTY_4)});
        defaultProperties = SetHelpers.plus(optOutProperties,
                (Iterable) ArrayHelpers.toSet(new Analytics[]{
                        new Analytics(Analytics.DEFAULT_PROPERTY_1),
                        new Analytics(Analytics.DEFAULT_PROPERTY_2),
                        new Analytics(Analytics.DEFAULT_PROPERTY_3),
                        new Analytics(Analytics.DEFAULT_PROPERTY_4),
                        new Analytics(Analytics.DEFAULT_PROPERTY_5),
                        new Analytics(Analytics.DEFAULT_PROPERTY_6),
                        new Analytics(Analytics.DEFAULT_PROPERTY_7),
                        new Analytics(Analytics.DEFAULT_PROPERTY_8),
                        new Analytics(Analytics.DEFAULT_PROPERTY_9),
                        new Analytics(Analytics.DEFAULT_PROPERTY_10),
                        new Analytics(Analytics.DEFAULT_PROPERTY_11),
                        new Analytics(Analytics.DEFAULT_PROPERTY_12),
                        new Analytics(Analytics.DEFAULT_PROPERTY_13),
                        new Analytics(Analytics.DEFAULT_PROPERTY_14),
                        new Analytics(Analytics.DEFAULT_PROPERTY_15),
                        new Analytics(Analytics.DEFAULT_PROPERTY_16),
                        new Analytics(Analytics.DEFAULT_PROPERTY_17),
                        new Analytics(Analytics.DEFAULT_PROPERTY_18),
                        new Analytics(Analytics.DEFAULT_PROPERTY_19),
                        new Analytics(Analytics.DEFAULT_PROPERTY_20),
                        new Analytics(Analytics.DEFAULT_PROPERTY_21),
                        new Analytics(Analytics.DEFAULT_PROPERTY_22),
                        new Analytics(Analytics.DEFAULT_PROPERTY_23),
                        new Analytics(Analytics.DEFAULT_PROPERTY_24),
                        new Analytics(Analytics.DEFAULT_PROPERTY_25),
                        new Analytics(Analytics.DEFAULT_PROPERTY_26),
                        new Analytics(Analytics.DEFAULT_PROPERTY_27),
                        new Analytics(Analytics.DEFAULT_PROPERTY_28),
                        new Analytics(Analytics.DEFAULT_PROPERTY_29),
                        new Analytics(Analytics.DEFAULT_PROPERTY_30),
                        new Analytics(Analytics.DEFAULT_PROPERTY_31),
                        new Analytics(Analytics.DEFAULT_PROPERTY_32),
                        new Analytics(Analytics.DEFAULT_PROPERTY_33),
                        new Analytics(Analytics.DEFAULT_PROPERTY_34),
                        new Analytics(Analytics.DEFAULT_PROPERTY_35),
                        new Analytics(Analytics.DEFAULT_PROPERTY_36),
                        new Analytics(Analytics.DEFAULT_PROPERTY_37),
                        new Analytics(Analytics.DEFAULT_PROPERTY_38),
                        new Analytics(Analytics.DEFAULT_PROPERTY_39),
                        new Analytics(Analytics.DEFAULT_PROPERTY_40),
                        new Analytics(Analytics.DEFAULT_PROPERTY_41),
                        new Analytics(Analytics.DEFAULT_PROPERTY_42),
                        new Analytics(Analytics.DEFAULT_PROPERTY_43),
                        new Analytics(Analytics.DEFAULT_PROPERTY_44),
                        new Analytics(Analytics.DEFAULT_PROPERTY_45),
                        new Analytics(Analytics.DEFAULT_PROPERTY_46),
                        new Analytics(Analytics.DEFAULT_PROPERTY_47),
                        new Analytics(Analytics.DEFAULT_PROPERTY_48),
                        new Analytics(Analytics.DEFAULT_PROPERTY_49),
                        new Analytics(Analytics.DEFAULT_PROPERTY_50),
                        new Analytics(Analytics.DEFAULT_PROPERTY_51),
                        new Analytics(Analytics.DEFAULT_PROPERTY_52),
                        new Analytics(Analytics.DEFAULT_PROPERTY_53),
                        new Analytics(Analytics.DEFAULT_PROPERTY_54),
                        new Analytics(Analytics.DEFAULT_PROPERTY_55),
                        new Analytics(Analytics.DEFAULT_PROPERTY_56),
                        new Analytics(Analytics.DEFAULT_PROPERTY_57),
                        new Analytics(Analytics.DEFAULT_PROPERTY_58),
                        new Analytics(Analytics.DEFAULT_PROPERTY_59),
                        new Analytics(Analytics.DEFAULT_PROPERTY_60),
                        new Analytics(Analytics.DEFAULT_PROPERTY_61),
                        new Analytics(Analytics.DEFAULT_PROPERTY_62),
                        new Analytics(Analytics.DEFAULT_PROPERTY_63),
                        new Analytics(Analytics.DEFAULT_PROPERTY_64),
                        new Analytics(Analytics.DEFAULT_PROPERTY_65),
                        new Analytics(Analytics.DEFAULT_PROPERTY_66),
                        new Analytics(Analytics.DEFAULT_PROPERTY_67),
                        new Analytics(Analytics.DEFAULT_PROPERTY_68),
                        new Analytics(Analytics.DEFAULT_PROPERTY_69),
                        new Analytics(Analytics.DEFAULT_PROPERTY_70),
                        new Analytics(Analytics.DEFAULT_PROPERTY_71),
                        new Analytics(Analytics.DEFAULT_PROPERTY_72),
                        new Analytics(Analytics.DEFAULT_PROPERTY_73),
                        new Analytics(Analytics.DEFAULT_PROPERTY_74),
                        new Analytics(Analytics.DEFAULT_PROPERTY_75),
                        new Analytics(Analytics.DEFAULT_PROPERTY_76),
                        new Analytics(Analytics.DEFAULT_PROPERTY_77),
                        new Analytics(Analytics.DEFAULT_PROPERTY_78),
                        new Analytics(Analytics.DEFAULT_PROPERTY_79),
                        new Analytics(Analytics.DEFAULT_PROPERTY_80),
                        new Analytics(Analytics.DEFAULT_PROPERTY_81),
                        new Analytics(Analytics.DEFAULT_PROPERTY_82),
                        new Analytics(Analytics.DEFAULT_PROPERTY_83),
                        new Analytics(Analytics.DEFAULT_PROPERTY_84),
                        new Analytics(Analytics.DEFAULT_PROPERTY_85),
                        new Analytics(Analytics.DEFAULT_PROPERTY_86),
                        new Analytics(Analytics.DEFAULT_PROPERTY_87),
                        new Analytics(Analytics.DEFAULT_PROPERTY_88),
                        new Analytics(Analytics.DEFAULT_PROPERTY_89),
                        new Analytics(Analytics.DEFAULT_PROPERTY_90)}));
        // The wildcard "*" is both optIn's only event and the key of its rule map.
        Set anyEvent = SetHelpers.setOf(new String[]{"*"});
        ConsentScope all;
        // ALL is kept in the local all so that noConsent and noStorage can block it later.
        Set allScopes = SetHelpers.setOf(new ConsentScope[]{all = ConsentScope.ALL});
        String optInProperty = Analytics.OPT_IN_PROPERTY;
        Set optInProperties = SetHelpers.setOf(new Analytics[]{new Analytics(optInProperty)});
        // 168 sets bit 0x20 and leaves bit 2 clear, so optIn is required, its null blocked scopes
        // become a new empty set, and the events, scopes and rules passed here are kept.
        optIn = new ConsentPurpose("optin", anyEvent, allScopes, null,
                MapHelpers.mutableMapOf(new ValuePair<>("*", optInProperties)), 168);
        Set anyEventOptOut = SetHelpers.setOf(new String[]{"*"});
        Iterable<Analytics> optOutIterable = (Iterable) optOutProperties;
        // Built by its own toMutableSet call, apart from the set that noConsent gets from the same
        // iterable.
        Set optOutRules = IterableHelpers.toMutableSet(optOutIterable);
        // 186 sets bits 2, 0x10 and 0x20: optOut is not required, its null scopes become the
        // default scopes and its null blocked scopes an empty set, while events and rules stay as
        // passed.
        optOut = new ConsentPurpose("optout", anyEventOptOut, null, null,
                MapHelpers.mutableMapOf(new ValuePair<>("*", optOutRules)), 186);
        // 254 sets every flag bit the constructor reads, so all four collections come from the
        // defaults and the purpose is not required; exempt and custom differ only in name.
        exempt = new ConsentPurpose("exempt", null, null, null, null, 254);
        custom = new ConsentPurpose("custom", null, null, null, null, 254);
        Set anyEventNoConsent = SetHelpers.setOf(new String[]{"*"});
        // An explicit empty scope set is needed because 138 lacks bit 0x10, so nothing replaces
        // this argument.
        LinkedHashSet noConsentScopes = new LinkedHashSet<>();
        Set noConsentBlocked = SetHelpers.setOf(new ConsentScope[]{all});
        Set noConsentRules = IterableHelpers.toMutableSet(optOutIterable);
        // Of the bits the constructor reads, 138 sets only bit 2, so noConsent is not required and
        // keeps every argument as given: no scopes, ALL blocked, opt-out rules.
        noConsent = new ConsentPurpose("no-consent", anyEventNoConsent, noConsentScopes, noConsentBlocked,
                MapHelpers.mutableMapOf(new ValuePair<>("*", noConsentRules)), 138);
        Set anyEventNoStorage = SetHelpers.setOf(new String[]{"*"});
        LinkedHashSet noStorageScopes = new LinkedHashSet<>();
        Set noStorageBlocked = SetHelpers.setOf(new ConsentScope[]{all});
        // noStorage differs from noConsent only in its rule, which holds the opt-in property
        // instead of the opt-out ones.
        Set noStorageRules = SetHelpers.setOf(new Analytics[]{new Analytics(optInProperty)});
        noStorage = new ConsentPurpose("no-storage", anyEventNoStorage, noStorageScopes, noStorageBlocked,
                MapHelpers.mutableMapOf(new ValuePair<>("*", noStorageRules)), 138);
    }

    // Bits of defaults: 2 clears required, 4/0x10/0x20/0x40 replace events, scopes, blockedScopes and rules with defaults.
    public ConsentPurpose(String name, Set events, Set scopes, Set blockedScopes, LinkedHashMap rules, int defaults) {
        // Each default bit is tested on its own, so an argument is kept, null included, whenever
        // its bit is clear.
        if ((defaults & 4) != 0) {
            events = IterableHelpers.toMutableSet((Iterable) defaultEvents);
        }
        LinkedHashSet<String> tags = new LinkedHashSet<>();
        if ((defaults & 0x10) != 0) {
            scopes = IterableHelpers.toMutableSet((Iterable) defaultScopes);
        }
        if ((defaults & 0x20) != 0) {
            blockedScopes = new LinkedHashSet<>();
        }
        if ((defaults & 0x40) != 0) {
            // The wildcard rule gets a set built from defaultProperties, leaving the rule map with
            // the single key "*".
            Set properties = IterableHelpers.toMutableSet(defaultProperties);
            rules = MapHelpers.mutableMapOf(new ValuePair<>("*", properties));
        }
        LinkedHashMap<String, Set<Analytics>> index = new LinkedHashMap<>();
        // Bit 2 set means not required: e.g. 186 & 2 = 2 gives false, while 168 & 2 = 0 gives
        // true.
        boolean required = (defaults & 2) == 0;
        this.name = name;
        this.required = required;
        this.events = events;
        this.tags = tags;
        this.scopes = scopes;
        this.blockedScopes = blockedScopes;
        this.rules = rules;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class cls = obj != null ? obj.getClass() : null;
        // The class must match exactly, so a subclass instance never equals a ConsentPurpose; a
        // null argument yields a null class and returns false.
        if (!ConsentPurpose.class.equals(cls)) {
            return false;
        }
        if (obj instanceof ConsentPurpose) {
            String otherName = ((ConsentPurpose) obj).name;
            if (EqualityHelpers.areEqual(this.name, otherName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the name, which keeps it consistent with equals; the name must be non-null
        // here, which every preset satisfies.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }

    /**
     * throw null raises a NullPointerException, so this constructor never yields an instance;
     * instances come from the six-argument constructor.
     */
    public ConsentPurpose() {
        throw null;
    }
}
