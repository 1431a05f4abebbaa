/*
 * A Runnable that picks its work by kind. Kind 0 passes source.b() to p42.a. Any other kind reads
 * the consent state from the owner and either calls a() or fetches a script with b() and runs it
 * in the WebView.
 */
package unnamed;

import android.webkit.WebView;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    wk6 source = (wk6) first;
                    ((p42) second).a(source.b());
                    return;
                }
            default:
                {
                    zhb owner = (zhb) first;
                    WebView webView = (WebView) second;
                    f41 holder = owner.b;
                    holder.getClass();
                    mj1 consentManager = holder.a_4;
                    pj1 consentState = (pj1) consentManager.d.getValue();
                    // Only pj1.b and pj1.c trigger work; any other state leaves the WebView
                    // untouched.
                    if (consentState instanceof pj1.b) {
                        consentManager.a();
                    } else if (consentState instanceof pj1.c) {
                        Object result;
                        // A throw from b() is caught and wrapped in yc8.a, so the failure ends up
                        // logged instead of escaping run().
                        try {
                            result = consentManager.b();
                        } catch (Throwable e) {
                            result = new yc8.a(e);
                        }
                        Throwable error = yc8.a(result);
                        if (error != null) {
                            p7a.a.d(error, "Unable to get consent");
                        }
                        // A failed result gives a null script, so no JavaScript is evaluated. The
                        // null callback discards whatever value the script returns.
                        String script = (String) (result instanceof yc8.a ? null : result);
                        if (script != null) {
                            webView.evaluateJavascript(script, null);
                        }
                        gra unit = gra.a;
                    }
                    return;
                }
        }
    }
}
