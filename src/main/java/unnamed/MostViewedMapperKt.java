package unnamed;

/**
 * Copies one tracking content record into the second content type by passing twenty accessor
 * results to its constructor; the order must match that constructor's parameters.
 */
public final class MostViewedMapperKt {
    public static final NielsenTrackingData2.Content toMostViewedModel(NielsenTrackingData.Content content) {
        return new NielsenTrackingData2.Content(content.J(), content.c(), content.H(), content.I(), content.f(), content.d(), content.g(), content.i(), content.z(), content.C(), content.E(), content.F(), content.G(), content.j(), content.l(), content.o(), content.q(), content.t(), content.u(), content.x());
    }
}
