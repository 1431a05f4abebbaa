/*
 * Suspend state for NewsRepository.loadTvPage: it keeps the last resume result and the label, and
 * re-enters loadTvPage with itself on each resume.
 */
package unnamed;

@x02(c = "de.syvorix.mobile.repository.NewsRepository", f = "NewsRepository.kt", l = 98, m = "loadTvPage", v = 2)
public final class LoadTvPageContinuation extends fq1 {
    public int label;
    public Object result;
    public final NewsRepository repository;

    public LoadTvPageContinuation(NewsRepository repository, fq1 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object r(Object result) throws RepositoryException {
        this.result = result;
        // Setting the sign bit of label follows Kotlin's suspend convention and marks this object
        // as a resumed continuation.
        label |= 0x80000000;
        return repository.loadTvPage(this);
    }
}
