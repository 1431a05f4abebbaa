/*
 * One-shot layout listener that shows a popup card beside an anchor view once the view it is
 * registered on lays out. It chooses top or bottom placement from the gravity and reshapes one
 * edge of the card at the computed position. It then shows the popup, calls onShown and posts a
 * dismissal for three seconds later.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.google.android.material.card.MaterialCardView;

public final class PopupAnchorListener implements View.OnLayoutChangeListener {
    public final int gravity;
    public final int offsetX;
    public final View root;
    public final View anchorView;
    public final int yOffset;
    public final MaterialCardView card;
    public final PopupWindow popup;
    public final xq3 onShown;
    public final float cornerRadius;

    public PopupAnchorListener(int gravity, int offsetX, View root, View anchorView, int yOffset,
                               MaterialCardView card, PopupWindow popup, xq3 onShown, float cornerRadius) {
        this.gravity = gravity;
        this.offsetX = offsetX;
        this.root = root;
        this.anchorView = anchorView;
        this.yOffset = yOffset;
        this.card = card;
        this.popup = popup;
        this.onShown = onShown;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int
            i7, int i8) {
        // Removed first so that the popup is shown only once, even if layout runs again.
        view.removeOnLayoutChangeListener(this);
        // 48 is Gravity.TOP. When those bits are set, the y offset becomes negative and the popup
        // sits above the anchor.
        boolean z = (gravity & 48) == 48;
        // Example: root width 300 and offsetX 40 give offsetX 40 for top placement and 300 - 40 =
        // 260 otherwise.
        int measuredWidth = z ? offsetX : root.getMeasuredWidth() - offsetX;
        int measuredHeight = yOffset + (z ? -anchorView.getMeasuredHeight() - root.getMeasuredHeight() :
                0);

        w39.a e = this.card.getShapeAppearanceModel().e();
        if (z) {
            // Top placement replaces edge k of the shape and bottom placement replaces edge i,
            // each with an nt7 built from the radius and that position.
            e.k = new nt7(cornerRadius, measuredWidth);
        } else {
            e.i = new nt7(cornerRadius, measuredWidth);
        }
        card.setShapeAppearanceModel(e.a());
        popup.showAsDropDown(anchorView,
                offsetX - bo5.b(anchorView.getWidth() / 2.0f), measuredHeight, gravity);
        onShown.invoke();
        // DismissPopupRunnable is posted on root to run 3000 ms later.
        root.postDelayed(new DismissPopupRunnable(popup), 3000L);
    }
}
