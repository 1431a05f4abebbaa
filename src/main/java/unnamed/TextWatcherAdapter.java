/*
 * Lets subclasses react to only some TextWatcher callbacks; onTextChanged is final here, so
 * subclasses can override only beforeTextChanged and afterTextChanged.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public class TextWatcherAdapter implements TextWatcher {
  // Intentionally Empty, since everything is no-op

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
