/*
 * Result of parsing an instant: either a failure carrying a message and the source text, or an
 * epoch second with nano adjustment. Calling toInstant throws for failures and for seconds outside
 * the representable range.
 */
package unnamed;

public interface ParsedInstant {

    public final class ParseFailure implements ParsedInstant {
        public final String message;
        public final String text;

        public ParseFailure(String str, String str2) {
            this.message = str;
            this.text = str2;
        }

        @Override
        public final TimeConverter toInstant() {
            // Quotes the input after truncation to 64 via StringTruncation, appended to the
            // message.
            throw new InstantFormatException(message + " when parsing an Instant from \"" + StringTruncation.truncate(64, text) + '\"');
        }
    }

    public final class ParsedEpochSecond implements ParsedInstant {
        public final long epochSecond;
        public final int nanoAdjustment;

        /**
         * Nano adjustment comes first, then the epoch second.
         */
        public ParsedEpochSecond(int i, long j) {
            this.epochSecond = j;
            this.nanoAdjustment = i;
        }

        @Override
        public final TimeConverter toInstant() {
            TimeConverter min = TimeConverter.MIN;
            long j3 = TimeConverter.MIN.epochSeconds;
            long j = this.epochSecond;
            // Both bounds are inclusive; a second equal to MIN or MAX still converts.
            if (j < j3 || j > TimeConverter.MAX.epochSeconds) {
                throw new InstantFormatException("The parsed date is outside the range representable by Instant (Unix epoch second " + j + ")");
            }
            return ((TimeConverter.Companion) null).fromEpochSeconds(j, this.nanoAdjustment);
        }
    }

    TimeConverter toInstant();
}
