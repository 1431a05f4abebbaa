/*
 * App-wide image module that gives every request the white_two color resource as its default
 * placeholder and turns off module lookup in the manifest.
 */
package de.syvorix.mobile.base.images;

import android.content.Context;

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.request.RequestOptions;

import de.syvorix.mobile.base.R;

@GlideModule
public final class ZDFGlideModule extends AppGlideModule {

	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
		super.applyOptions(context, builder);
		RequestOptions options = new RequestOptions();
		// A new RequestOptions is changed in place, so the returned value need not be kept.
		options.placeholder(R.color.white_two);
		if (builder != null) {
			builder.setDefaultRequestOptions(options);
		}
	}

	@Override
	public boolean isManifestParsingEnabled() {
		return false;
	}

}
