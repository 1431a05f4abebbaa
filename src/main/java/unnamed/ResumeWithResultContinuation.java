/*
 * Continuation whose r hands the result to cd8.b and then returns that same result unchanged.
 */
package unnamed;

public final class ResumeWithResultContinuation extends wc8 {
    public ResumeWithResultContinuation(cq1 completion) {
        super(completion);
    }

    @Override
    public final Object r(Object result) {
        cd8.b(result);
        return result;
    }
}
