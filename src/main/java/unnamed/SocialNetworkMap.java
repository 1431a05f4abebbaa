/*
 * Fixed lookup from seven ProductType values to PurposeAlias codes. Three types share PR and two
 * share AD, so the mapping cannot be reversed one to one.
 */
package unnamed;

import java.util.Map;

public final class SocialNetworkMap {
    public static final Map<ProductType, PurposeAlias> typeByNetwork = MapUtils.mapOf(
            new Pair2<>(ProductType.PA, new PurposeAlias("AM")),
            new Pair2<>(ProductType.DMP, new PurposeAlias("AD")),
            new Pair2<>(ProductType.COMPOSER, new PurposeAlias("CP")),
            new Pair2<>(ProductType.ID, new PurposeAlias("PR")),
            new Pair2<>(ProductType.VX, new PurposeAlias("PR")),
            new Pair2<>(ProductType.ESP, new PurposeAlias("PR")),
            new Pair2<>(ProductType.SOCIAL_FLOW, new PurposeAlias("AD"))
    );
}
