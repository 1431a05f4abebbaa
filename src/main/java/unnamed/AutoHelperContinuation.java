/*
 * Holds the saved state of a suspended getAudioRootForTeaser call. invokeSuspend stores the
 * resumed value, sets the sign bit of labelBits and re-enters that method with this object,
 * passing null in place of the teaser.
 */
package unnamed;

@DebugMetadata(c = "de.syvorix.podcastservice.AutoHelper", f = "AutoHelper.kt", l = 64, m = "getAudioRootForTeaser", v = 2)
public final class AutoHelperContinuation extends BaseContinuation {
    public PodcastTeaser audioRootState;
    public Object result;
    public int labelBits;
    public final de.syvorix.podcastservice.AutoHelper helper;
    public PodcastTeaser teaserState;

    public AutoHelperContinuation(de.syvorix.podcastservice.AutoHelper autoHelper, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.helper = autoHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.helper.getAudioRootForTeaser(null, this);
    }
}
