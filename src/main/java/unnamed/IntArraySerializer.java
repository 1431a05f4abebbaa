/*
 * Adapts int[] to the uv7 base by converting between arrays and an IntArrayBuffer builder. k
 * starts a builder from an existing array, j appends one decoded element, n supplies the empty
 * starting array and o writes the first size elements through the encoder. The shared instance
 * uses en4.a as its element serializer.
 */
package unnamed;

public final class IntArraySerializer extends uv7 {
    public static final IntArraySerializer instance = new IntArraySerializer(en4.a);

    @Override
    public final int h(Object o) {
        int[] array = (int[])o;
        if (array == null)
            throw new NullPointerException();
        return array.length;
    }

    @Override
    public final void j(ge1 decoder, int index, Object o) {
        IntArrayBuffer builder = (IntArrayBuffer)o;
        if (builder == null)
            throw new NullPointerException();
        // sv7.c(builder) runs before the write, and the value goes into data[size] before size is
        // incremented; e.g. a builder with size 3 stores it in data[3] and ends with size 4.
        int value = decoder.J(this.b, index);
        sv7.c(builder);
        builder.data[builder.size++] = value;
    }

    @Override
    public final Object k(Object o) {
        int[] array = (int[])o;
        if (array == null)
            throw new NullPointerException();
        else {
            IntArrayBuffer builder = new IntArrayBuffer();
            builder.data = array;
            builder.size = array.length;
            builder.b(10);
            return builder;
        }
    }


    @Override
    public final Object n() {
        return new int[0];
    }

    @Override
    public final void o(wm9 encoder, Object o, int size) {
        int[] array = (int[])o;
        if (array == null)
            throw new NullPointerException();
        else {
            // Only the first size entries are written, so a size larger than array.length makes
            // the loop throw ArrayIndexOutOfBoundsException.
            for (int index = 0; index < size; ++index) {
                tv7 descriptor = this.b;
                encoder.m(index, array[index], descriptor);
            }
        }
    }

    public IntArraySerializer(lx4 elementSerializer) {
        super(elementSerializer);
    }
}
