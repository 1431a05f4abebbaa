/*
 * Click handler that, when the shared builder's r text is non-empty, parses it as HTML, builds an
 * androidx.appcompat.app.b with it on the stored context, shows it, and makes links in its
 * android.R.id.message view respond to taps.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.mikepenz.aboutlibraries.LibsBuilder;

public final class AboutLibsClickListener implements View.OnClickListener {
    public final Context context;
    public final AboutHeader this$0;

    public AboutLibsClickListener(AboutHeader this$0, Context context) {
        this.this$0 = this$0;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LibsBuilder libsBuilder = this.this$0.builder;
        // TextUtils.isEmpty counts null as empty, so a null or blank r makes the click do nothing.
        if (!(!TextUtils.isEmpty(libsBuilder.r))) {
            return;
        }
        // Any Exception while building or showing is caught and ignored, so a failure leaves the
        // screen unchanged.
        try {
            androidx.appcompat.app.b.a dialogBuilder = new androidx.appcompat.app.b.a(this.context);
            Spanned message = Html.fromHtml(libsBuilder.r);
            dialogBuilder.a.f = message;
            androidx.appcompat.app.b dialog = dialogBuilder.create();
            dialog.getClass();
            dialog.show();
            // The message view is looked up after show(); if the lookup returns null, link
            // handling is skipped.
            TextView textView = (TextView) dialog.findViewById(android.R.id.message);
            if (textView != null) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } catch (Exception ignored) {
        }
    }
}
