/*
 * Callbacks for two interfaces: a casts its argument to ni8.b and calls a on its b field, while
 * invoke only casts to kb and null-checks.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputCallbacks implements ob5.a, TextInputLayout.e {
    public void a(Object object) {
        ((ni8.b) object).b.a();
    }

    @Override
    public void invoke(Object object) {
        ((kb) object).getClass();
    }
}
