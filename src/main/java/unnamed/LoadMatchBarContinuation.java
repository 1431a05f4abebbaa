/*
 * Continuation for a suspended MatchRepository.loadMatchBar call; it keeps the resume result and
 * label and re-enters loadMatchBar with itself on resume.
 */
package unnamed;

@CoroutineDebugMetadata(c = "de.syvorix.mobile.repository.NewsRepository", f = "NewsRepository.kt", l = 62, m = "loadMatchBar", v = 2)
public final class LoadMatchBarContinuation extends ContinuationBase {
    public Object result;
    public final MatchRepository this$0;
    public int label;

    public LoadMatchBarContinuation(MatchRepository matchRepository, ContinuationBase continuation2) {
        super(continuation2);
        this.this$0 = matchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws RepositoryException {
        this.result = obj;
        // The sign bit marks the re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this$0.loadMatchBar(null, this);
    }
}
