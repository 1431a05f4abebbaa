/*
 * Fragment showing one slide with a title, a description and an optional image. The static
 * Companion.newInstance packs the given values into the arguments Bundle and leaves out any that
 * are null. onCreate reads them back into fields, and onCreateView copies those fields into the
 * inflated zdf_slide layout. The text and image appear only because the Fragment lifecycle runs
 * onCreate before onCreateView.
 */
package de.syvorix.mobile.apphints;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.onboarding.R;

public final class ZDFSlide extends Fragment {
    private static final String KEY_ARGS_TITLE = "de.syvorix.mobile.base.KEY_TITLE";
    private static final String KEY_ARGS_DESCRIPTION = "de.syvorix.mobile.base.KEY_DESCRIPTION";
    private static final String KEY_ARGS_IMAGE_RES = "de.syvorix.mobile.base.KEY_IMAGE_RES";
    private String title;
    private String description;
    /**
     * The value -1 marks "no image". It stays -1 when the arguments have no image entry, and
     * onCreateView then leaves the ImageView as it is.
     */
    private int imageRes = -1;

    public static final de.syvorix.mobile.apphints.ZDFSlide.Companion Companion = new de.syvorix.mobile.apphints.ZDFSlide.Companion((DefaultConstructorMarker) null);

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.title = arguments.getString("de.syvorix.mobile.base.KEY_TITLE");
            this.description = arguments.getString("de.syvorix.mobile.base.KEY_DESCRIPTION");
            // getInt falls back to -1 when the key is absent. For example, newInstance("A", null,
            // null) leads to title "A", description null and imageRes -1.
            this.imageRes = arguments.getInt("de.syvorix.mobile.base.KEY_IMAGE_RES", -1);
        }

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view = inflater.inflate(R.layout.zdf_slide, container, false);
        TextView textView = (TextView)view.findViewById(R.id.zdf_slide_title);
        if (textView != null) {
            textView.setText(this.title);
        }

        textView = (TextView)view.findViewById(R.id.zdf_slide_description);
        if (textView != null) {
            textView.setText(this.description);
        }

        ImageView imageView = (ImageView)view.findViewById(R.id.zdf_slide_image);
        if (imageView != null) {
            int res = this.imageRes;
            // Skips setImageResource for the -1 marker, so the ImageView keeps whatever the layout
            // gave it.
            if (res != -1) {
                imageView.setImageResource(res);
            }
        }

        return view;
    }

    public static final class Companion {
        public static de.syvorix.mobile.apphints.ZDFSlide newInstance(String title, String description, Integer imageRes) {
            de.syvorix.mobile.apphints.ZDFSlide slide = new de.syvorix.mobile.apphints.ZDFSlide();
            Bundle arguments = new Bundle();
            if (title != null) {
                arguments.putString("de.syvorix.mobile.base.KEY_TITLE", title);
            }

            if (description != null) {
                arguments.putString("de.syvorix.mobile.base.KEY_DESCRIPTION", description);
            }

            // The Integer is unboxed only when it is present. A missing image writes no key, which
            // onCreate reads back as -1.
            if (imageRes != null) {
                arguments.putInt("de.syvorix.mobile.base.KEY_IMAGE_RES", ((Number)imageRes).intValue());
            }

            slide.setArguments(arguments);
            return slide;
        }

        private Companion() {
        }

        /**
         * Public constructor taking a marker argument that only delegates to the private
         * constructor; the static Companion field is built with it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
