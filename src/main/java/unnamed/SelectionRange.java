/*
 * Applies selection changes over a span of adapter positions through the owning tracker, which it
 * reaches by casting the owner to RangeCallbacks. Type 0 selects or deselects each key through the
 * tracker. Type 1 edits the provisional set directly and notifies per key, then once at the end.
 */
package unnamed;

public final class SelectionRange {
   /**
    * Stays -1 until a range type is recorded, and toString prints it.
    */
   public int rangeType = -1;
   public final int begin;
   public final Owner owner;

   public SelectionRange(int begin, Owner owner) {
      this.begin = begin;
      this.owner = owner;
   }

   // Type 0 updates the primary selection, type 1 the provisional one.
   public final void applyRange(int from, int to, int type, boolean selected) {
      SelectionTrackerImpl tracker = ((SelectionTrackerImpl.RangeCallbacks) this.owner).outer;
      ItemKeyLookup keyLookup = tracker.keyProvider;
      if (type != 0) {
         if (type == 1) {
            Selection selection = tracker.selection;
            // Both types require from <= to. The loop covers both ends, so from == to touches
            // exactly one position.
            Spacer.checkArgument(to >= from);

            for (int position = from; position <= to; ++position) {
               String key = keyLookup.getKey(position);
               if (selected) {
                  // Keys the predicate refuses, and keys already in the primary selection, are
                  // skipped with no notification.
                  if (!tracker.selectionPredicate.canSetStateForKey(key) || selection.primary.contains(key)) {
                     continue;
                  }

                  selection.provisional.add(key);
               } else {
                  selection.provisional.remove(key);
               }

               tracker.notifyItemStateChanged(key, selected);
            }

            tracker.notifySelectionChanged();
            return;
         }

         // Any other type fails with its value in the message.
         ExecutorComponent.fail(StringHelper.concat(type, "Invalid range type: "));
         return;
      }

      Spacer.checkArgument(to >= from);

      for (int position = from; position <= to; ++position) {
         String key = keyLookup.getKey(position);
         if (selected) {
            tracker.select(key);
         } else {
            tracker.deselect(key);
         }
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Range{begin=");
      builder.append(this.begin);
      builder.append(", end=");
      return ActionConsumer.appendIntAndString(builder, this.rangeType, "}");
   }

   public abstract static class Owner {
   }
}
