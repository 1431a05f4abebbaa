package de.syvorix.mobile.base.images;

import android.content.Context;

import com.a.a.e.a_2;
import com.a.a.f_2;
import com.a.a.g.f;

import de.syvorix.mobile.base.R;

public final class ZDFGlideModule extends a_2 {

	@Override
	public void applyOptions(Context context, f_2 builder) {
		// The base configuration runs first; the placeholder is then added on top.
		super.applyOptions(context, builder);
		f options = new f();
		options.placeholder(R.color.white_two);
		// The options are built even when builder is null, but in that case they are never
		// applied.
		if (builder != null) {
			builder.a(options);
		}
	}

	/**
	 * Returning false turns off looking up modules declared in the manifest.
	 */
	@Override
	public boolean isManifestParsingEnabled() {
		return false;
	}

}
