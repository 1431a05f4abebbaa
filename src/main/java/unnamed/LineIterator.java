/*
 * Yields the lines of a string one at a time, without their "\n", "\r" or "\r\n" breaks. hasNext
 * finds the next break once and caches it in state, lineEnd and nextStart, so repeated calls do
 * not rescan. next returns the cached line and moves position past the break.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, ReadOnlyMarker {
   /**
    * 0 means no line has been computed yet, 1 means a line is ready from position to lineEnd, and
    * 2 means the end has been reached.
    */
   public int state;
   public int position;
   public int lineEnd;
   public int nextStart;
   public final String text;

   public LineIterator(String text) {
      this.text = text;
   }

   @Override
   public final boolean hasNext() {
      int currentState = this.state;
      if (currentState != 0) {
         if (currentState != 1) {
            return false;
         }

         return true;
      } else {
         // nextStart holds the length of the previous line break, or -1 after the last line
         if (this.nextStart >= 0) {
             int indexOfNewlineAfterPosition = this.position;
             int limit = this.text.length();
             int lineEnd = limit;
             int delimiterLength = -1;

            // If no break is found, the line runs to the end of text and delimiterLength stays -1,
            // which ends iteration on the following call.
            while(indexOfNewlineAfterPosition < limit) {
               char ch = this.text.charAt(indexOfNewlineAfterPosition);
               if (ch == '\n' || ch == '\r') {
                   lineEnd = indexOfNewlineAfterPosition;
                  delimiterLength = 1;
                  if (ch == '\r') {
                     int next = indexOfNewlineAfterPosition + 1;
                     if (next < this.text.length()) {
                        if (this.text.charAt(next) == '\n') {
                           delimiterLength = 2;
                        }
                     }
                  }

                  break;
               }

               ++indexOfNewlineAfterPosition;
            }

            this.state = 1;
            this.nextStart = delimiterLength;
            this.lineEnd = lineEnd;
            return true;
         } else {
            this.state = 2;
            return false;
         }
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         this.state = 0;
         int end = this.lineEnd;
         int start = this.position;
         // For "a\r\nb", the first line ends at 1 with a break of length 2, so position becomes 3
         // and "b" comes next. A trailing break yields a final empty line, and an empty text
         // yields one empty line.
         this.position = this.nextStart + end;
         return this.text.subSequence(start, end).toString();
      } else {
          Unreachable.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
