package de.syvorix.mobile.base.images;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options of this app's Glide module; GlideRequests hands every options object on as one.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
