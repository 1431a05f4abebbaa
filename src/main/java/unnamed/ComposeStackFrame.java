/*
 * Holds a composition stack frame as a group offset only. toString prints sourceInfo as null, and
 * equals treats two frames as equal exactly when their groupOffset values match, nulls included.
 */
package unnamed;

public final class ComposeStackFrame {

    public final Integer groupOffset;

    // The source information is not retained
    public ComposeStackFrame(SourceInformation sourceInfo, Integer groupOffset) {
        this.groupOffset = groupOffset;
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ')';
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeStackFrame)) {
            return false;
        }
        ComposeStackFrame composeStackFrame = (ComposeStackFrame) obj;
        return Intrinsics.areEqual(null, null) && Intrinsics.areEqual(this.groupOffset, composeStackFrame.groupOffset);
    }
}
