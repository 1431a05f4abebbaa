/*
 * Adapts a TextParser to ValueReader by forwarding each call to the wrapped parser. wrap avoids a
 * new wrapper where it can: it unwraps a NonNullAdapter, returns a parser that is already a
 * ValueReader, and passes null through. Two wrappers are equal when their wrapped parsers are
 * equal.
 */
package unnamed;

public final class DelegatingMatcher implements ValueReader, TextParser {
    public final TextParser delegate;

    public DelegatingMatcher(TextParser delegate) {
        this.delegate = delegate;
    }

    public static ValueReader wrap(TextParser delegate) {
        // This is checked first, so a NonNullAdapter yields its inner delegate even if it also
        // implements ValueReader.
        if (delegate instanceof NonNullAdapter) {
            return ((NonNullAdapter) delegate).delegate;
        }
        if (delegate instanceof ValueReader) {
            return (ValueReader) delegate;
        }
        if (delegate == null) {
            return null;
        }
        return new DelegatingMatcher(delegate);
    }

    @Override
    public final int estimateLength() {
        return this.delegate.estimateLength();
    }

    @Override
    public final int readValue(ParseBucket dtd, String type, int index) {
        return this.delegate.parse(dtd, type, index);
    }

    @Override
    public final int parse(ParseBucket bucket, CharSequence charSequence, int i) {
        return this.delegate.parse(bucket, charSequence, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DelegatingMatcher) {
            return this.delegate.equals(((DelegatingMatcher) obj).delegate);
        }
        return false;
    }
}
