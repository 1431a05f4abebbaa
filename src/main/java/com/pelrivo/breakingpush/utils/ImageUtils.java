package com.pelrivo.breakingpush.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Contains utility methods for handling Images.
 */
public class ImageUtils {

    /**
     * 1024 * 1024 bytes.
     */
    public static final long ONE_MB_IN_BYTES = 1048576;

    /**
     * Fetch image from server and creates a Bitmap that can be used for Android Notification
     *
     * @param imgUrl Image to be downloaded from server.
     * @return Bitmap of the image
     */
    public static Bitmap fetchNotificationImage(String imgUrl) {
        try {
            final RequestCreator request = Picasso.get().load(imgUrl).priority(Picasso.Priority.HIGH);
            final Bitmap bm = request.get();
            // Only bitmaps whose memory allocation exceeds 1 MB are downscaled; smaller ones are
            // returned unchanged.
            if (bm.getAllocationByteCount() > ONE_MB_IN_BYTES) {
                return scaleDownImage(bm);
            }
            return bm;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Scales down the given image size by 2* (half of the actual size) and returns the scaled image bitmap.
     *
     * @param largeImage Image bitmap whose size needs to be scaled down.
     * @return Bitmap with the scaled down image size.
     */
    public static Bitmap scaleDownImage(Bitmap largeImage) {
        if (largeImage == null) {
            // Return null if the image is invalid
            return null;
        }
        if (largeImage.getAllocationByteCount() <= ONE_MB_IN_BYTES) {
            // Return the original image as it is if its size is less than or equal to 1MB
            return largeImage;
        }

        // Convert image bitmapSource to byte array
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect and the round trip keeps every pixel
        // before resampling.
        largeImage.compress(Bitmap.CompressFormat.PNG, 100, stream);

        // Decode it again at half the resolution
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Halves width and height, about a quarter of the pixels, e.g. 2000x1500 becomes 1000x750.
        // This is a single pass, so the result can still exceed 1 MB.
        options.inSampleSize = 2;
        ByteArrayInputStream bis = new ByteArrayInputStream(stream.toByteArray());
        return BitmapFactory.decodeStream(bis, null, options);
    }
}
