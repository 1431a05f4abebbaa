/*
 * A continuation holding the state of a suspended SubtitleRepository.fetchMappings call: the
 * provider, a state label and the last result. When resumed, it stores the result and re-enters
 * fetchMappings with itself, so the call goes on where it stopped.
 */
package unnamed;

@CoroutineDebugInfo(c = "de.ralvarex.android.zappp2.utlabel.ZdfUtTrackLabelProvider", f = "ZdfUtTrackLabelProvider.kt", l = {115, 116}, m = "fetchMapping", v = 2)
public final class TrackLabelMappingContinuation extends Continuation2 {

    public final SubtitleRepository provider;

    public int labelState;

    public Object result;

    public TrackLabelMappingContinuation(SubtitleRepository provider, Continuation2 continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks labelState as a resumption, the convention Kotlin suspend
        // functions use to tell a fresh call from a resumed one.
        this.labelState |= Integer.MIN_VALUE;
        return SubtitleRepository.fetchMappings(provider, this);
    }
}
