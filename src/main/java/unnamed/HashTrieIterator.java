/*
 * Read-only depth-first iterator over a hash trie that keeps one NodeCursor per trie level in the
 * iterators array, with index naming the level whose cursor yields the next element. Each node
 * buffer holds its data slots first, two per set bit of dataMap, followed by child nodes. The find
 * methods descend from a cursor sitting on a child slot into the next level, and the advance
 * methods climb back up when a level is used up. Both modes run the same walk, and next() reads
 * from the current cursor and then advances, so hasMore is always computed one step ahead.
 */
package unnamed;

import java.util.Iterator;

// Walks a hash trie level by level; mode 0 iterates BitmapNode tries, mode 1 MapNode tries.
public abstract class HashTrieIterator implements Iterator, MappedMarker {
   public final Object[] iterators;
   public int index;
   public boolean hasMore;
   public final int mode;

   public HashTrieIterator(BitmapNode node, NodeCursor[] iterators) {
      this.mode = 0;
      this.iterators = iterators;
      this.hasMore = true;
      // Seeds level 0 with the root: for example a dataMap with 3 bits set gives dataSize 6, so
      // slots 0 to 5 are data and any further slots are children.
      NodeCursor first = iterators[0];
      first.buffer = node.buffer;
      first.dataSize = Integer.bitCount(node.dataMap) * 2;
      first.index = 0;
      this.index = 0;
      // Positions on the first element, or clears hasMore if the trie holds none.
      this.advanceNode();
   }

   public HashTrieIterator(MapNode node, NodeCursor[] iterators) {
      this.mode = 1;
      this.iterators = iterators;
      this.hasMore = true;
      iterators[0].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0);
      this.index = 0;
      this.advanceEntry();
   }

   @Override
   public final boolean hasNext() {
      switch (this.mode) {
         case 0:
            return this.hasMore;
         default:
            return this.hasMore;
      }
   }

   @Override
   public Object next() {
      Object element = null;
      switch (this.mode) {
         case 0:
            if (this.hasMore) {
               // After the cursor yields its element, advanceNode finds where the following one
               // sits.
               element = ((NodeCursor[])this.iterators)[this.index].next();
               this.advanceNode();
            } else {
               Unreachable.throwNoSuchElement();
            }

            return element;
         default:
            if (this.hasMore) {
               element = ((NodeCursor[])this.iterators)[this.index].next();
               this.advanceEntry();
            } else {
               Unreachable.throwNoSuchElement();
            }

            return element;
      }
   }

   @Override
   public void remove() {
      switch (this.mode) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   public void advanceEntry() {
      NodeCursor[] cursors = (NodeCursor[])this.iterators;
      int level = this.index;
      NodeCursor current = cursors[level];
      // Stays at this level while its cursor still has data slots left.
      if (current.index < current.dataSize) {
         return;
      }

      while (true) {
         if (0 <= level) {
            int found = this.findEntryAt(level);
            // A -1 can come from a child that yielded nothing; stepping past that child slot gives
            // this level one more try.
            if (found == -1) {
               NodeCursor cursor = cursors[level];
               if (cursor.index < cursor.buffer.length) {
                  cursor.index++;
                  found = this.findEntryAt(level);
               }
            }

            if (found != -1) {
               this.index = found;
               return;
            }

            // This level is finished: the parent cursor moves past the child slot that led here,
            // and this cursor is parked on an empty buffer.
            if (level > 0) {
               cursors[level - 1].index++;
            }

            cursors[level].reset(MapNode.EMPTY.buffer, 0, 0);
            --level;
            continue;
         }

         // Climbing above level 0 means the whole trie is exhausted.
         this.hasMore = false;
         return;
      }
   }

   /**
    * Same walk as advanceEntry, over BitmapNode tries.
    */
   public void advanceNode() {
      NodeCursor[] cursors = (NodeCursor[])this.iterators;
      int level = this.index;
      NodeCursor current = cursors[level];
      if (current.index < current.dataSize) {
         return;
      }

      while (true) {
         if (0 <= level) {
            int found = this.findNodeAt(level);
            if (found == -1) {
               NodeCursor cursor = cursors[level];
               if (cursor.index < cursor.buffer.length) {
                  cursor.index++;
                  found = this.findNodeAt(level);
               }
            }

            if (found != -1) {
               this.index = found;
               return;
            }

            if (level > 0) {
               cursors[level - 1].index++;
            }

            NodeCursor emptied = cursors[level];
            Object[] emptyBuffer = BitmapNode.EMPTY.buffer;
            emptied.buffer = emptyBuffer;
            emptied.dataSize = 0;
            emptied.index = 0;
            --level;
            continue;
         }

         this.hasMore = false;
         return;
      }
   }

   public int findEntryAt(int level) {
      NodeCursor[] cursors = (NodeCursor[])this.iterators;
      NodeCursor cursor = cursors[level];
      int position = cursor.index;
      // Returns the level holding the next data slot, descending through child nodes until one is
      // found, or -1 when a cursor has run past its buffer.
      if (position < cursor.dataSize) {
         return level;
      } else {
         Object[] buffer = cursor.buffer;
         if (position < buffer.length) {
            MapNode node = (MapNode)buffer[position];
            // With the 8 cursors MapValuesView2 passes, level 7 is the deepest one, and it is
            // reached only from level 6.
            if (level == 6) {
               // at the last level the whole buffer is data
               NodeCursor child = cursors[level + 1];
               Object[] nodeBuffer = node.buffer;
               child.reset(nodeBuffer, nodeBuffer.length, 0);
            } else {
               cursors[level + 1].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0);
            }

            return this.findEntryAt(level + 1);
         } else {
            return -1;
         }
      }
   }

   public int findNodeAt(int level) {
      NodeCursor[] cursors = (NodeCursor[])this.iterators;
      NodeCursor cursor = cursors[level];
      int position = cursor.index;
      if (position < cursor.dataSize) {
         return level;
      } else {
         Object[] buffer = cursor.buffer;
         if (position < buffer.length) {
            BitmapNode node = (BitmapNode)buffer[position];
            NodeCursor child = cursors[level + 1];
            if (level == 6) {
               // at the last level the whole buffer is data
               Object[] nodeBuffer = node.buffer;
               child.buffer = nodeBuffer;
               child.dataSize = nodeBuffer.length;
               child.index = 0;
            } else {
               child.buffer = node.buffer;
               child.dataSize = Integer.bitCount(node.dataMap) * 2;
               child.index = 0;
            }

            return this.findNodeAt(level + 1);
         } else {
            return -1;
         }
      }
   }
}
