/*
 * Function reference bound to a GalleryFragment that turns an image key into a key of the form
 * timestamp#key, using the fragment's cached timestampBase. For a timestamp of 1000 and key "a" it
 * returns "1000#a".
 */
package de.syvorix.mobile.ui.gallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ImageKeyFunction extends FunctionReferenceImpl implements Function1 {
    public ImageKeyFunction(int arity, Object rcvr, Class owner, String name, String signature, int flags) {
        super(arity, rcvr, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        final String key = (String) obj;
        // Prefixes the key with the fragment's request timestamp
        return ((Number) ((GalleryFragment) this.receiver).timestampBase.getValue()).longValue() + "#" + key;
    }
}
