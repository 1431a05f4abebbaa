package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

public final class MediaStoreThumbnailFetcher extends ContentUriFetcher {
    public static final String[] ORIENTATION_PROJECTION;

    static {
        ORIENTATION_PROJECTION = new String[] {"orientation"};
    }

    @Override
    public final ImageFetcher.Result fetch(ImageRequest request, int flags) throws IOException {
        Context context = this.context;
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = request.uri;
        Uri sourceUri = request.uri;
        Cursor query = null;
        int orientation = 0;
        // A RuntimeException from the query leaves orientation at 0, and the cursor is closed
        // below. Any other Throwable closes the cursor and is rethrown.
        try {
            query = contentResolver.query(uri, ORIENTATION_PROJECTION, null, null, null);
            if (query != null && query.moveToFirst()) {
                orientation = query.getInt(0);
            }
        }
        catch(RuntimeException ignored) {
            // The orientation stays 0 when the query fails.
        }
        catch(Throwable throwable) {
            if(query != null) {
                query.close();
            }
            throw throwable;
        }
        if (query != null) {
            query.close();
        }
        String s = contentResolver.getType(uri);
        // The MIME type decides between video and image thumbnails; a null type counts as an
        // image.
        boolean isVideo = s != null && s.startsWith("video/");
        if(request.hasSize()) {
            int targetWidth = request.targetWidth;
            int targetHeight = request.targetHeight;
            // Size class: 1 = up to 96x96, 2 = up to 512x384, 3 = full size
            int sizeClass = targetWidth <= 96 && targetHeight <= 96 ? 1 : (targetWidth > 512 || targetHeight > 384 ? 3 : 2);
            // MediaStore thumbnail kind for the size class: 3 = micro, 1 = mini, 2 = full screen
            int thumbnailKind = sizeClass == 1 ? 3 : (sizeClass == 2 ? 1 : 2);
            // Example: 80x80 gives class 1, micro kind 3 and bounds 96x96. 300x200 gives class 2,
            // mini kind 1 and bounds 512x384. 600x400 gives class 3: images go straight to the
            // stream, while videos still request kind 1.
            if(isVideo || sizeClass != 3) {
                long id = ContentUris.parseId(uri);
                BitmapFactory.Options options = ImageFetcher.createBitmapOptions(request);
                options.inJustDecodeBounds = true;
                int width = request.targetWidth;
                int height = request.targetHeight;
                // Class 3 reaches this point only for video, and it passes -1 for both bounds.
                ImageFetcher.calculateInSampleSize(width, height, (sizeClass == 1 ? 96 : (sizeClass == 2 ? 512 : -1)), (sizeClass == 1 ? 96 : (sizeClass == 2 ? 384 : -1)), options, request);
                Bitmap bitmap = isVideo ? MediaStore.Video.Thumbnails.getThumbnail(contentResolver, id, (sizeClass == 3 ? 1 : thumbnailKind), options) : MediaStore.Images.Thumbnails.getThumbnail(contentResolver, id, thumbnailKind, options);
                if(bitmap != null) {
                    return new ImageFetcher.Result(bitmap, null, 2, orientation);
                }
            }
        }
        // Reached when the request has no size, when an image needs full size, or when no
        // thumbnail was returned.
        return new ImageFetcher.Result(null, Streams.source(context.getContentResolver().openInputStream(sourceUri)), 2, orientation);
    }

    /**
     * Both scheme and authority must match exactly; if either is null, the equals check simply
     * fails.
     */
    @Override
    public final boolean canHandle(ImageRequest request) {
        return "content".equals(request.uri.getScheme()) && "media".equals(request.uri.getAuthority());
    }

    public MediaStoreThumbnailFetcher(Context context) {
        super(context);
    }
}
