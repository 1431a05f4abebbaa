/*
 * Suspend state for SubscribedFlowCollector.onSubscription, which has two suspension points. On
 * each resume it stores the result and re-enters onSubscription with itself.
 */
package unnamed;

@x02(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = {422, 426}, m = "onSubscription")
public final class OnSubscriptionContinuation extends fq1 {
    // savedCollector and savedState keep locals across the suspension points so that
    // onSubscription can continue after a resume.
    public SubscribedFlowCollector savedCollector;
    public ci8 savedState;
    public Object result;
    public int label;
    public final SubscribedFlowCollector<Object> collector;

    public OnSubscriptionContinuation(SubscribedFlowCollector collector, fq1 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // The sign bit on label marks this as a resumed continuation.
        label |= 0x80000000;
        return collector.onSubscription(this);
    }
}
