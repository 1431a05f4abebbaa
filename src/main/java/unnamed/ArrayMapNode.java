/*
 * A TrieIteratorBase with its third type argument fixed to K, adding no behaviour.
 */
package unnamed;

public final class ArrayMapNode<K, V> extends TrieIteratorBase<K, V, K> {
   public ArrayMapNode(TrieMap map, NodeCursor[] children) {
      super(map, children);
   }
}
