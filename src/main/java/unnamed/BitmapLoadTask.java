/*
 * Callable that opens the loader's source for a URI, reads the whole stream into memory and
 * decodes the bytes through BitmapDecoder with the loader's size limit. The source is closed in a
 * finally block whether reading succeeds or throws, and the factory must produce a StreamSource
 * for the casts to hold.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

public final class BitmapLoadTask implements Callable {
    public final BitmapLoader loader;
    public final Uri uri;

    public BitmapLoadTask(BitmapLoader loader, Uri uri) {
        this.loader = loader;
        this.uri = uri;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        Uri uri = this.uri;
        BitmapLoader loader = this.loader;
        ByteSource source = loader.sourceFactory.create();
        int sizeLimit = loader.sizeLimit;
        try {
            SourceSpec spec = new SourceSpec(uri, 1, null, Collections.EMPTY_MAP, 0L, -1L, null, 0);
            StreamSource dataSource = (StreamSource) source;
            dataSource.open(spec);
            byte[] buffer = new byte[1024];
            int read = 0;
            int total = 0;
            while (read != -1) {
                // When the buffer is full it doubles before the next read, so each read has free
                // room: 1024 bytes fill, then 2048, then 4096.
                if (total == buffer.length) {
                    buffer = Arrays.copyOf(buffer, buffer.length * 2);
                }
                read = dataSource.read(buffer, total, buffer.length - total);
                if (read != -1) {
                    total += read;
                }
            }
            // Trimmed to the bytes actually read, so the decoder sees no unused tail of the
            // buffer.
            byte[] data = Arrays.copyOf(buffer, total);
            return BitmapDecoder.decode(data, data.length, sizeLimit);
        } finally {
            ((StreamSource) source).close();
        }
    }
}
