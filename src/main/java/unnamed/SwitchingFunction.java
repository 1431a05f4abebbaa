/*
 * Mapping function whose kind picks the case. Kind 0 turns a PodcastTeaser into an item via
 * PodcastTeasers.toItem; any other kind null-checks a ResultEntry and returns NoResult.INSTANCE.
 */
package unnamed;

public final class SwitchingFunction implements UnaryFunction {
    public final int kind;

    public SwitchingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object podcastTeaser) {
        switch (kind) {
            case 0:
                PodcastTeaser podcastTeaser2 = (PodcastTeaser) podcastTeaser;
                podcastTeaser2.getClass();
                return PodcastTeasers.toItem(podcastTeaser2);
            default:
                ((ResultEntry) podcastTeaser).getClass();
                return NoResult.INSTANCE;
        }
    }
}
