/*
 * Abstract Timeline that answers every query by passing it unchanged to a wrapped timeline. Counts
 * and index navigation are final, so subclasses keep the delegate's windows, periods and their
 * order. Only the period index lookup, period data, period uid and window data methods can be
 * overridden to change what is reported.
 */
package unnamed;

public abstract class ForwardingTimeline extends Timeline
{
    /**
     * Set once and read on every call, so the wrapper always reports the delegate's current
     * answers.
     */
    public final Timeline delegate;
    
    public ForwardingTimeline(final Timeline delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final int getFirstWindowIndex(final boolean b) {
        return this.delegate.getFirstWindowIndex(b);
    }
    
    @Override
    public int getIndexOfPeriod(final Object o) {
        return this.delegate.getIndexOfPeriod(o);
    }
    
    @Override
    public final int getLastWindowIndex(final boolean b) {
        return this.delegate.getLastWindowIndex(b);
    }
    
    @Override
    public final int getNextWindowIndex(final int n, final int n2, final boolean b) {
        return this.delegate.getNextWindowIndex(n, n2, b);
    }
    
    @Override
    public Timeline.Period getPeriod(final int n, final Timeline.Period period, final boolean b2) {
        return this.delegate.getPeriod(n, period, b2);
    }
    
    @Override
    public final int getPeriodCount() {
        return this.delegate.getPeriodCount();
    }
    
    @Override
    public final int getPreviousWindowIndex(final int n, final int n2, final boolean b) {
        return this.delegate.getPreviousWindowIndex(n, n2, b);
    }
    
    @Override
    public Object getUidOfPeriod(final int n) {
        return this.delegate.getUidOfPeriod(n);
    }
    
    @Override
    public Timeline.Window getWindow(final int n, final Timeline.Window window, final long n2) {
        return this.delegate.getWindow(n, window, n2);
    }
    
    @Override
    public final int getWindowCount() {
        return this.delegate.getWindowCount();
    }
}
