package de.syvorix.mobile.ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.syvorix.mobile.R;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fragment used for onboarding slides
 */
public final class ZDFSlideFragment extends Fragment {

    /**
     * Description of the slide
     */
    public String description;

    /**
     * Title of the slide
     */
    public String title;

    /**
     * Image resource of the slide
     */
    public int imageRes = -1;

    /**
     * Maps view id to the View found under getView(). It is created on first lookup and cleared in
     * onDestroyView, so a recreated view never returns views from the old one.
     */
    public HashMap viewCache;

    /**
     * @param savedInstanceState The saved instance state.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Without arguments, title and description stay null and imageRes stays -1.
        if (arguments != null) {
            this.title = arguments.getString("de.syvorix.mobile.KEY_TITLE");
            this.description = arguments.getString("de.syvorix.mobile.KEY_DESCRIPTION");
            // -1 means no image, and onViewCreated then leaves the ImageView as the layout set it.
            this.imageRes = arguments.getInt("de.syvorix.mobile.KEY_IMAGE_RES", -1);
        }
    }

    /**
     * @param inflater           The layout inflater to use.
     * @param container          The container.
     * @param savedInstanceState The saved instance state.
     * @return                   The inflated View.
     */
    @Nullable
    @Override
    public View onCreateView(
            @NotNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zdf_slide, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) viewCache.clear();
    }

    /**
     * @param view               The newly created View.
     * @param savedInstanceState The saved instance state.
     */
    @Override
    public void onViewCreated(@NotNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has returned, so getView() is set and these lookups find the
        // views. The casts rely on the layout ids having these widget types.
        TextView titleTextView = (TextView) _$_findCachedViewById(R.id.zdf_slide_title);
        titleTextView.setText(this.title);

        TextView descriptionTextView = (TextView) _$_findCachedViewById(R.id.zdf_slide_description);
        descriptionTextView.setText(this.description);

        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.zdf_slide_image);
        if (this.imageRes != -1) imageView.setImageResource(imageRes);
    }

    /**
     * Looks up a view by id and caches it until the view is destroyed.
     */
    public View _$_findCachedViewById(int i) {
        // Returns null while no view exists, that is, before onCreateView or after onDestroyView.
        // A cached null is treated as a miss, so an id absent from the layout is searched again on
        // every call.
        if (this.viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
