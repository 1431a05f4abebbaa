/*
 * Editing command that applies a selection to an mt2 buffer from stored start and end values. Each
 * end passes through d48.d with 0 and the length from buffer.a.a(), and the smaller result is
 * given to buffer.h first. Equality and hashing use both stored ends, not the adjusted ones.
 */
package unnamed;

public final class SetSelectionCommand implements kt2 {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void a(mt2 buffer) {
        int length = buffer.a.a();
        int selectionStart = this.start;
        // For example, start 7 and end 2 on a buffer of length 10, if d48.d leaves both unchanged,
        // reach buffer.h as (2, 7). Equal values take the else branch with the same pair.
        int clampedStart = d48.d(selectionStart, 0, length);
        int currentLength = buffer.a.a();
        int selectionEnd = this.end;
        int clampedEnd = d48.d(selectionEnd, 0, currentLength);
        if (clampedStart < clampedEnd) {
            buffer.h(clampedStart, clampedEnd);
        } else {
            buffer.h(clampedEnd, clampedStart);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand command = (SetSelectionCommand) other;
        return this.start == command.start && this.end == command.end;
    }

    @Override
    public final int hashCode() {
        // For example, start 2 and end 5 hash to 2 * 31 + 5 = 67.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return si2.b(new StringBuilder("SetSelectionCommand(start=").append(this.start).append(", end="), this.end, ')');
    }
}
