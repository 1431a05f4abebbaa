/*
 * Holds the suspension state for loadDocument. invokeSuspend stores the resumed value, sets the
 * sign bit of label and calls loadDocument again with this object, so the repository method
 * continues from the state kept here.
 */
package unnamed;

@DebugMetadata(c = "de.syvorix.mobile.repository.NewsRepository", f = "NewsRepository.kt", l = {73}, m = "loadDocument", v = 2)
public final class LoadDocumentContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final NewsRepository this$0;

    public LoadDocumentContinuation(NewsRepository newsRepository, Continuation2 continuation) {
        super(continuation);
        this.this$0 = newsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws LoadException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDocument(null, this);
    }
}
