/*
 * Holds an outer rq6 plus a listener, data and the other values D1 needs, all captured at
 * construction. invoke computes a replacement listener with vq6.a from the stored listener and
 * data.b(). It then calls D1 on the outer object with that listener, the data, the captured
 * timestamp, metadata, quality, retry and volume, and a final false, and returns gra.a.
 */
package unnamed;

public final class UploadAction extends u05 implements xq3 {
    public final rq6.e $data;
    public final z36.c $listener;
    public final n44 $metadata;
    public final int $quality;
    public final boolean $retry;
    public final long $timestamp;
    public final float $volume;
    public final rq6 this$0;

    public UploadAction(rq6 outer, z36.c listener, rq6.e data, long timestamp, n44 metadata, int quality, boolean retry, float volume) {
        super(0);
        this.this$0 = outer;
        this.$listener = listener;
        this.$data = data;
        this.$timestamp = timestamp;
        this.$metadata = metadata;
        this.$quality = quality;
        this.$retry = retry;
        this.$volume = volume;
    }

    @Override
    public final Object invoke() {
        z36.c next = vq6.a(this.$listener, this.$data.b());
        this.this$0.D1(next, this.$data, this.$timestamp, this.$metadata, this.$quality, this.$retry, this.$volume, false);
        return gra.a;
    }
}
