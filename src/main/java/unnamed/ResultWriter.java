/*
 * Writer contract with reset, write taking a timestamp adjuster, extractor output and id
 * generator, and writeBatch reading from a buffer, which may throw ParseException. The nested
 * types hold parsed batches, named byte payloads and sequential string ids.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface ResultWriter
{
    void reset();
    
    void write(final TimestampAdjuster p0, final ExtractorOutput p1, final IdGenerator p2);
    
    void writeBatch(final int p0, final ParsableBuffer p1) throws ParseException;
    
    public static final class Batch
    {
        public final byte[] data;
        public final List<Payload> entries;
        public final String id;
        
        public Batch(final int n, final String id, final ArrayList list, final byte[] data) {
            this.id = id;
            // A null list becomes the shared empty list and any other list an unmodifiable view,
            // so entries is never null but still reflects later changes to the list passed in.
            List<Payload> unmodifiableList;
            if (list == null) {
                unmodifiableList = (List<Payload>)Collections.EMPTY_LIST;
            }
            else {
                unmodifiableList = (List<Payload>)Collections.unmodifiableList(list);
            }
            this.entries = unmodifiableList;
            this.data = data;
        }
    }
    
    public static final class IdGenerator
    {
        public String currentId;
        /**
         * Integer.MIN_VALUE here means no id has been generated yet, which is what
         * requireGenerated checks for.
         */
        public int lastId;
        public final String prefix;
        public final int start;
        public final int step;
        
        public IdGenerator(final int n, final int start, final int step) {
            String prefix;
            // Integer.MIN_VALUE means no prefix; any other value n gives the prefix n/.
            if (n != Integer.MIN_VALUE) {
                final StringBuilder sb = new StringBuilder(12);
                sb.append(n);
                sb.append("/");
                prefix = sb.toString();
            }
            else {
                prefix = "";
            }
            this.prefix = prefix;
            this.start = start;
            this.step = step;
            this.lastId = Integer.MIN_VALUE;
            this.currentId = "";
        }
        
        public IdGenerator(final int n, final int n2) {
            // Passing Integer.MIN_VALUE selects the unprefixed form: IdGenerator(1, 1) yields 1,
            // 2, 3.
            this(Integer.MIN_VALUE, n, n2);
        }
        
        public final void requireGenerated() {
            if (this.lastId == Integer.MIN_VALUE) {
                Assertions.fail("generateNewId() must be called before retrieving ids.");
            }
        }
        
        public final void generateNewId() {
            final int lastId = this.lastId;
            int start;
            // The first call uses start and later calls add step: with prefix 3/, start 1 and step
            // 10 the ids are 3/1, 3/11, 3/21.
            if (lastId == Integer.MIN_VALUE) {
                start = this.start;
            }
            else {
                start = lastId + this.step;
            }
            this.lastId = start;
            final String prefix = this.prefix;
            final StringBuilder sb = new StringBuilder(ValidationUtils.sumLength(11, prefix));
            sb.append(prefix);
            sb.append(start);
            this.currentId = sb.toString();
        }
    }
    
    public static final class Payload
    {
        public final byte[] data;
        public final String name;
        
        public Payload(final String name, final byte[] data) {
            this.name = name;
            this.data = data;
        }
    }
}
