/*
 * On click, opens the fragment's survey URL with an ACTION_VIEW intent, then dismisses the consent
 * dialog.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Consent given: opens the web survey and closes the dialog. */
public final class AcceptClickListener implements View.OnClickListener {
    public final WebSurveyConsentFragment fragment;

    public AcceptClickListener(WebSurveyConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The intent is started before dismiss, while the fragment is still attached to its host,
        // because startActivity on a fragment needs that host.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.webSurveyUrl)));
        fragment.dismiss();
    }
}
