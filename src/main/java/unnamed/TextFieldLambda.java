/*
 * Holds a text, field colors and a NewsFocusTeaser. When invoked and D passes, it calls t99.a with
 * the text, the teaser image's imageTitle (null when there is no image), FillElement g.c and the
 * colors twice. Otherwise it calls x().
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

public final class TextFieldLambda implements nr3 {
    public final String text;
    public final x51 colors;
    public final NewsFocusTeaser state;

    public TextFieldLambda(NewsFocusTeaser newsFocusTeaser, String str, x51 textFieldColors) {
        this.state = newsFocusTeaser;
        this.text = str;
        this.colors = textFieldColors;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        qd1 composer2 = (qd1) composer;
        int intValue = (Integer) changed;
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // 2 gives false and 3 gives true.
        if (composer2.D(intValue & 1, (intValue & 3) != 2)) {
            FillElement startPadding = androidx.compose.foundation.layout.g.c;
            TeaserImage teaserImage = this.state.teaserImage;
            String imageTitle = teaserImage != null ? teaserImage.imageTitle : null;
            x51 textFieldColors = this.colors;
            t99.a(this.text, imageTitle, startPadding, textFieldColors, textFieldColors, composer2, 805306752);
        } else {
            composer2.x();
        }
        return gra.a;
    }
}
