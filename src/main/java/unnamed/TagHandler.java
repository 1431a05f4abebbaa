/*
 * Callback invoked for each opening or closing tag, with its attributes and the Editable output.
 */
package unnamed;

import android.text.Editable;

import org.xml.sax.Attributes;

public interface TagHandler {
    void handleTag(boolean opening, String tag, Editable output, Attributes attributes);
}
