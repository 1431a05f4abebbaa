/*
 * Image request handler for content-scheme URIs: it opens the URI through the context's content
 * resolver and wraps the stream as a data source in the load result.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

public class ContentUriFetcher extends ImageRequestHandler {
    public final Context context;

    public ContentUriFetcher(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandle(ImageRequest imageRequest) {
        // A URI without a scheme is rejected.
        return "content".equals(imageRequest.uri.getScheme());
    }

    @Override
    public ImageRequestHandler.LoadResult load(ImageRequest imageRequest, int i) throws IOException {
        DataSource source = StreamSources.fromInputStream(this.context.getContentResolver().openInputStream(imageRequest.uri));
        return new ImageRequestHandler.LoadResult(source, 2);
    }
}
