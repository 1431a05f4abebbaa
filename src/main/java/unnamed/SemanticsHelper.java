/*
 * Fills collection-item accessibility info for a semantics node. A node with collection info first
 * gets an entry with all indices 0. Then, if the parent has the hx8.e_2 marker and a valid range,
 * the node has the hx8.H key, and the parent has children that also carry hx8.H, the node's index
 * is the number of those children ordered before it by c.I(). That count becomes a column when
 * isWithinBounds says the children spread more across than down, and a row otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsHelper {
  public static final void applySemantics(bx8 node, s4 info) {
    b51 collectionInfo = tw8.a(node.k(), hx8.g_2);
    int defaultIndex = 0;
    if (collectionInfo != null) {
      // This zero-index entry may be replaced below when the node also sits in a collection
      // parent.
      info.m(s4.g.a(node.k().f(hx8.H, a51.b).booleanValue(), 0, 0, 0, 0));
    }

    bx8 parent = node.l();
    if (parent != null && tw8.a(parent.k(), hx8.e_2) != null) {
      y41 rangeItem = tw8.a(parent.k(), hx8.f_2);
      // A missing range item is allowed; a present one must have both a and b non-negative.
      if (rangeItem == null || rangeItem.a >= 0 && rangeItem.b >= 0) {
        sw8 config = node.k();
        ox8<Boolean> key = hx8.H;
        if (config.a.b(key)) {
          ArrayList clickableSiblings = new ArrayList<>();
          // Only children that carry the hx8.H key are collected, and count grows for each one
          // whose c.I() order is lower than this node's.
          List siblings = bx8.j(4, parent);
          int size = siblings.size();
          int count = 0;
          for (int index = 0; index < size; index++) {
            bx8 sibling = (bx8) siblings.get(index);
            sw8 siblingConfig = sibling.k();
            ox8<Boolean> siblingKey = hx8.H;
            if (siblingConfig.a.b(siblingKey)) {
              clickableSiblings.add(sibling);
              if (sibling.c.I() < node.c.I()) {
                count++;
              }
            }
          }

          if (!clickableSiblings.isEmpty()) {
            boolean inTabRow = isWithinBounds(clickableSiblings);
            // Example: the third matching child in a horizontal run gets row 0 and column 2; in a
            // vertical run it gets row 2 and column 0.
            int rowIndex = inTabRow ? 0 : count;
            int columnIndex = inTabRow ? count : defaultIndex;
            info.m(s4.g.a(
                node.k().f(hx8.H, ReturnFalse.FALSE_PROVIDER).booleanValue(),
                rowIndex, 1,
                columnIndex, 1
            ));
          }
        }
      }
    }
  }

  /**
   * Sums the absolute gaps between neighbouring nodes' positions, with x in the high 32 bits and y
   * in the low 32 bits of g().a(). Returns true when the summed y is less than the summed x, and
   * also for fewer than two nodes.
   */
  public static final boolean isWithinBounds(ArrayList sorted) {
    if (sorted.size() >= 2) {
      List distances;
      if (sorted.size() <= 1) {
        distances = mv2.a;
      } else {
        ArrayList pairDistances = new ArrayList<>();
        Object previous = sorted.get(0);
        int last = sorted.size() - 1;
        int index = 0;
        while (index < last) {
          index++;
          Object current = sorted.get(index);
          bx8 currentNode = (bx8) current;
          bx8 previousNode = (bx8) previous;
          float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.g().a() >> 32))
              - Float.intBitsToFloat((int) (currentNode.g().a() >> 32)));
          float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.g().a() & 0xffffffffL))
              - Float.intBitsToFloat((int) (currentNode.g().a() & 0xffffffffL)));
          // both distances packed into one offset value
          long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
          pairDistances.add(new pt6(packed));
          previous = current;
        }
        distances = pairDistances;
      }

      long total;
      if (distances.size() == 1) {
        // With exactly two nodes there is one gap, which is used as the total without reducing.
        total = ((pt6) n51.C(distances)).a;
      } else {
        if (distances.isEmpty()) {
          bb5.d("Empty collection can't be reduced.");
        }
        // Gaps are folded from the first onward with pt6.f, carrying the packed result in a pt6.
        Object sum = n51.C(distances);
        int last = distances.size() - 1;
        for (int index = 1; index <= last; index++) {
          long next = ((pt6) distances.get(index)).a;
          sum = new pt6(pt6.f(((pt6) sum).a, next));
        }
        total = ((pt6) sum).a;
      }

      float totalX = Float.intBitsToFloat((int) (total >> 32));
      // A y total that is not below the x total, including a NaN comparison, means the nodes are
      // not treated as a row.
      if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < totalX)) {
        return false;
      }
    }

    return true;
  }
}
