/*
 * Adapts a vm0 source to InputStream. Reads come from the source's m() buffer, pk0.h runs a qc0
 * over the source whenever that buffer's F() holds, and a true n() makes reads return -1.
 */
package unnamed;

import java.io.InputStream;

public final class SourceInputStream extends InputStream {
    public final vm0 source;

    public SourceInputStream(vm0 source) {
        this.source = source;
    }

    @Override
    public final void close() {
        vm0 channel = this.source;
        wm0.a(channel);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        bArr.getClass();

        if (this.source.n()) {
            return -1;
        }

        if (this.source.m().F()) {
            pk0.h(new qc0(this.source, null));
        }

        dk0 buffer = this.source.m();
        buffer.getClass();

        // Copies at most min(buffer.c, i2) bytes into bArr, starting at offset i, with i plus that
        // count as the end index.
        int count = this.source.m().a(bArr, i, i + Math.min((int) buffer.c, i2));
        if (count >= 0) {
            return count;
        }

        // A negative count returns -1 once n() holds, and 0 bytes otherwise.
        return this.source.n() ? -1 : 0;
    }

    @Override
    public final int read() {
        if (this.source.n()) {
            return -1;
        }

        if (this.source.m().F()) {
            pk0.h(new qc0(this.source, null));
        }

        // Masking with 0xFF maps the byte to 0..255, so it can never be mistaken for the -1 end
        // marker.
        return !this.source.n() ? this.source.m().readByte() & 0xFF : -1;
    }
}
