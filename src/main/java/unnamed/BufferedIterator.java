/*
 * Final subclass of BaseBufferedIterator that passes source and size straight through.
 */
package unnamed;

public final class BufferedIterator extends BaseBufferedIterator {
    public BufferedIterator(ElementSource iterator, int size) {
        super(iterator, size);
    }
}
