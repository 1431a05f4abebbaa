/*
 * Binds the inflated consent layout by finding its child views by id and wrapping them in a
 * FragmentWebSurveyConsentBinding, and is exposed as a singleton Kotlin function reference to the
 * bind method. Required views are checked in a fixed nested order. The first missing one ends the
 * chain, is reported through ErrorReporter by its resource name, and the call returns null.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConsentViewBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single View argument of invoke, and the signature string describes the
     * referenced bind method.
     */
    public static final ConsentViewBinder INSTANCE = new ConsentViewBinder(1, FragmentWebSurveyConsentBinding.class, "bind", "bind(Landroid/view/View;)Lde/syvorix/mobile/databinding/FragmentWebSurveyConsentBinding;", 0);

    public ConsentViewBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View rootView = (View) obj;
        // Tracks the id that failed so the error names the missing view
        int i = 2131361980;
        Button button = (Button) ViewBindings.findChildViewById(rootView, 2131361980);
        if (button != null) {
            // Example: if the button exists but the TextView looked up next is missing, i still
            // holds that TextView's id when the chain falls through, so the report names it.
            i = 2131362012;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131362012);
            if (textView != null) {
                // The ConstraintLayout is fetched with no null check and before i moves on, so it
                // is optional and may reach the binding as null.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362031);
                i = com.pelrivo.breakingpush.R.id.content;
                // This view, the next TextView and the ImageView are only checked for presence,
                // and their references are not kept.
                if (((TextView) ViewBindings.findChildViewById(rootView, com.pelrivo.breakingpush.R.id.content)) != null) {
                    i = 2131362213;
                    if (((TextView) ViewBindings.findChildViewById(rootView, 2131362213)) != null) {
                        i = 2131362960;
                        Button button2 = (Button) ViewBindings.findChildViewById(rootView, 2131362960);
                        if (button2 != null) {
                            // Like the ConstraintLayout, this lookup is not checked and does not
                            // update i.
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362980);
                            i = 2131362981;
                            if (((ImageView) ViewBindings.findChildViewById(rootView, 2131362981)) != null) {
                                i = com.pelrivo.breakingpush.R.id.title;
                                if (((TextView) ViewBindings.findChildViewById(rootView, com.pelrivo.breakingpush.R.id.title)) != null) {
                                    // The root view itself becomes the binding's ScrollView, so rootView
                                    // must be a ScrollView.
                                    return new FragmentWebSurveyConsentBinding((ScrollView) rootView, button, textView, constraintLayout, button2);
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }
}
