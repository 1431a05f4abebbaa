/*
 * A text edit command that writes committed text over the active composition if there is one, and
 * otherwise over the selection. It then collapses the selection to a cursor placed relative to the
 * text. Equality and hashing use only the text and the cursor position.
 */
package unnamed;

public final class CommitTextCommand implements TextEditCommand {
   public final AnnotatedText annotatedText;
   public final int newCursorPosition;

   public CommitTextCommand(String text, int newCursorPosition) {
      this(new AnnotatedText(text), newCursorPosition);
   }

   @Override
   public final void applyTo(TextEditBuffer buffer) {
      boolean hasComposition = buffer.hasComposition();
      AnnotatedText annotatedText = this.annotatedText;
      if (hasComposition) {
         int start = buffer.compositionStart;
         int end = buffer.compositionEnd;
         buffer.replace(start, annotatedText.text, end);
      } else {
         int start = buffer.selectionStart;
         int end = buffer.selectionEnd;
         buffer.replace(start, annotatedText.text, end);
      }

      int cursor = buffer.getCursor();
      int position = this.newCursorPosition;
      // A positive position counts from cursor + position - 1, and zero or below from cursor +
      // position - text length; e.g. with cursor 10 and text 'abc', position 2 gives 11, 0 gives 7
      // and -1 gives 6, each clamped to 0 through the content length.
      int newCursor = RangeUtils.clamp(position > 0 ? cursor + position - 1 : cursor + position - annotatedText.text.length(), 0, buffer.content.length());
      buffer.setSelection(newCursor, newCursor);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommitTextCommand)) {
         return false;
      } else {
         String text = this.annotatedText.text;
         CommitTextCommand command = (CommitTextCommand) other;
         if (!Equality.areEqual(text, command.annotatedText.text)) {
            return false;
         } else {
            return this.newCursorPosition == command.newCursorPosition;
         }
      }
   }

   @Override
   public final int hashCode() {
      // 31 times the text hash plus the cursor position, matching the fields that equals compares.
      return this.annotatedText.text.hashCode() * 31 + this.newCursorPosition;
   }

   @Override
   public final String toString() {
      return StringBuilders.appendClosing(new StringBuilder("CommitTextCommand(text='").append(this.annotatedText.text).append("', newCursorPosition="), this.newCursorPosition, ')');
   }

   public CommitTextCommand(AnnotatedText annotatedText, int newCursorPosition) {
      this.annotatedText = annotatedText;
      this.newCursorPosition = newCursorPosition;
   }
}
