/*
 * Returns a new token on each call: 12 random bytes as URL-safe Base64 without line breaks, always
 * 16 characters with no padding.
 */
package unnamed;

import android.util.Base64;

public final class RandomTokenProvider implements Provider3 {
    @Override
    public final Object get() {
        byte[] bArr = new byte[12];
        RandomSource.random.nextBytes(bArr);
        // URL_SAFE | NO_WRAP
        return Base64.encodeToString(bArr, 10);
    }
}
