/*
 * Holds the suspended state of the collectRecursively coroutine from okio's FileSystem, with
 * fields that keep its locals between suspension points. r() stores the resumed result, sets the
 * top bit of label and re-enters sd7.b with this continuation.
 */
package unnamed;

import java.util.Iterator;

@x02(
        c = "okio.internal.-FileSystem",
        f = "FileSystem.kt",
        l = {116, 135, 145},
        m = "collectRecursively",
        v = 1
)
public final class CollectRecursivelyContinuation extends fq1 {
    public oy8 scope;
    public r93 fileSystem;
    public su stack;
    public g77 path;
    public Iterator iterator;
    public boolean followSymlinks;
    public boolean isFirstEntry;
    public int index;
    public Object result;
    public int label;

    @Override
    public final Object r(Object a) {
        this.result = a;
        this.label |= Integer.MIN_VALUE;
        return sd7.b(null, null, null, null, false, false, this);
    }

    public CollectRecursivelyContinuation(cq1 continuation) {
        super(continuation);
    }
}
