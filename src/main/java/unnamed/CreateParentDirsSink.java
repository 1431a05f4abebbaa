/*
 * Creates the parent directories returned by file.b(), when that value is non-null, before opening
 * the sink through the base class.
 */
package unnamed;

import java.io.IOException;

public final class CreateParentDirsSink extends bm3 {
    public CreateParentDirsSink(r93 delegate) {
        super(delegate);
    }

    @Override
    public final w99 sink(g77 file, boolean mustCreate) throws IOException {
        g77 parentDir = file.b();
        if (parentDir != null) {
            createDirectories(parentDir);
        }
        return super.sink(file, mustCreate);
    }
}
