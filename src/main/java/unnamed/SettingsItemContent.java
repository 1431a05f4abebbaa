/*
 * Draws one settings row. The row fills the width, is clickable through a remembered ClickHandler
 * and is padded 16 by 12. Its children are the item's icon, a 6 spacer, the title, a 6 spacer, an
 * optional subtitle and an optional label after a 10 spacer. Icon and text share one colour: the
 * accent colour only for an accented item on a screen narrower than 720dp, otherwise the primary
 * colour. The layout node is emitted inline through composer calls, so their order must be kept.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class SettingsItemContent implements nr3
{
	
	public final SettingsItem uiState;
	public final xq3 content;
	
	public SettingsItemContent(xq3 content, SettingsItem uiState) {
		this.content = content;
		this.uiState = uiState;
	}
	
	@Override
	public final Object m(Object composer, Object changed) {
		long color;
        qd1 composer2 = (qd1) composer;
        int flags = (Integer) changed;
        // The second D argument is (flags & 3) != 2: flags 2 takes the x() branch, while 0, 1 or 3
        // draw the row.
        if (composer2.D(flags & 1, (flags & 3) != 2)) {
            z36.a companion = z36.a.a;
            z36 fillWidth = androidx.compose.foundation.layout.g.c(companion, 1.0F);
            xq3 localContent = this.content;
            // The click handler is reused across recompositions; it is recreated only when content
            // changed or the stored slot equals qd1.a.a.
            boolean contentChanged = composer2.M(localContent);
            Object onClick = composer2.g();
            if (contentChanged || onClick == qd1.a.a) {
                onClick = new ClickHandler(1, localContent);
                composer2.F(onClick);
            }
            z36 padded = androidx.compose.foundation.layout.f.g(
                    androidx.compose.foundation.d.b(fillWidth, null, null, (xq3) onClick, 15), 16.0F, 12.0F);
            d71 measurePolicy = b71.a(nu.c, s8.a.m, composer2, 0);
            long y = composer2.y();
            // Folds the 64-bit value into an int by XOR of its halves; for example 0x1_00000002
            // gives 1 ^ 2 = 3.
            int keyHash = (int) (y ^ (y >>> 32));
            h97 localMap = composer2.B();
            z36 modifier = pd1.c(composer2, padded);
            nd1.v0.getClass();
            r25$a constructor = nd1.a.b_3;
            // Requires composer2.v() to be non-null; otherwise dg9.b() is called and the method
            // throws.
            if (composer2.v() == null) {
                dg9.b();
                throw null;
            }
            composer2.t();
            // When n() is true, the node is created from constructor through m; otherwise C() is
            // called.
            if (composer2.n()) {
                composer2.m(constructor);
            } else {
                composer2.C();
            }
            // Measure policy, locals map and modifier are written through msa.c in that order.
            msa.c(composer2, nd1.a.e, measurePolicy);
            msa.c(composer2, nd1.a.d_3, localMap);
            nd1$a$a setKeyHash = nd1.a.f;
            // keyHash is written only when n() is true or the stored value differs, which avoids
            // redundant writes.
            if (composer2.n() || !uo4.b(composer2.g(), keyHash)) {
                yr5.a(keyHash, composer2, keyHash, setKeyHash);
            }
            msa.c(composer2, nd1.a.c_3, modifier);
            SettingsItem item = this.uiState;
            boolean useAccent;
            // Each branch opens with N under its own constant key and closes with E, including
            // branches that draw nothing.
            if (item.accented) {
                composer2.N(-463865937);
                // Only narrow screens use the accent colour.
                useAccent = ((Configuration) composer2.I(AndroidCompositionLocals_androidKt.a_4)).screenWidthDp < 720;
                composer2.E();
            } else {
                composer2.N(-1494940922);
                composer2.E();
                useAccent = false;
            }
            // For example, an accented item at 600dp uses the accent colour, at 800dp the primary
            // colour; an item that is not accented always uses the primary colour.
            if (useAccent) {
                composer2.N(-1494918783);
                color = ((ColorPalette) composer2.I(AppColorsKt.LocalAppColors)).elementColors.accent;
                composer2.E();
            } else {
                composer2.N(-1494843298);
                color = ((ColorPalette) composer2.I(AppColorsKt.LocalAppColors)).elementColors.primary;
                composer2.E();
            }
            SettingsItemIcons.icon(item, color, null, composer2, 0);
            bu7.a(composer2, androidx.compose.foundation.layout.g.j(companion, 6.0F));
            String title = item.title;
            AppTypography.INSTANCE.getClass();
            p3a.c(title, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.titleStyle, composer2, 0, 12582912, 131066);
            bu7.a(composer2, androidx.compose.foundation.layout.g.j(companion, 6.0F));
            String subtitle = item.subtitle;
            if (subtitle == null) {
                composer2.N(-1494421017);
                composer2.E();
            } else {
                composer2.N(-1494421016);
                b5a subtitleStyle = AppTypography.subtitleStyle;
                // The subtitle colour is derived from the row colour through o51.b with 0.7.
                p3a.c(subtitle, null, o51.b(0.7F, color), 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer2, 0, 12582912, 131066);
                composer2.E();
            }
            ItemLabel label = item.label;
            String labelText;
            if (label != null) {
                labelText = label.getText();
            } else {
                labelText = null;
            }
            // The label is drawn only when its text is non-null and fo9.C(labelText) is false; a
            // missing label object counts as no text.
            if (labelText != null && !fo9.C(labelText)) {
                composer2.N(-1494173698);
                bu7.a(composer2, androidx.compose.foundation.layout.g.j(companion, 10.0F));
                ItemLabels.label(null, false, item.label, composer2, 0, 3);
                composer2.E();
            } else {
                composer2.N(-1494011289);
                composer2.E();
            }
            composer2.L();
        } else {
            composer2.x();
        }
        return gra.a;
	}
	
}
