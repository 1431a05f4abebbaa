/*
 * Builds the start side of a TextInputLayout as a horizontal row: a checkable start icon followed
 * by a prefix text view. The constructor reads the icon drawable, tint, size, scale type,
 * description and prefix text from styledAttributes. setStartIconVisible and setStartIconDrawable
 * change the icon, and any real change in icon visibility reruns updatePrefixPadding and
 * updateVisibility. updateVisibility hides the whole row when neither child shows and then calls
 * textInputLayout.q(). The prefix padding copies the text field's paddings and is refreshed after
 * every measure.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

@SuppressLint({"ViewConstructor"})
public final class TextInputStartIconLayout extends LinearLayout {
    // Applied to the icon whenever a non-null drawable is set, and filled from styled attributes
    // only when the attribute is present.
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public final TextInputLayout textInputLayout;
    public final AppCompatTextView prefixTextView;
    public final CheckableImageButton startIconView;
    // Stays 0 until the constructor reads a size. A size equal to the current value leaves the
    // icon's minimum width and height untouched.
    public int startIconSize;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;
    // Null when the prefix is missing or empty, which keeps the prefix view gone.
    public CharSequence prefixText;
    // When true, the prefix stays hidden even if prefixText is set.
    public boolean hintHidden;

    // Example: row start padding 16, a visible 48px icon with an 8px end margin and prefix start
    // padding 0 give 72. With the icon hidden the result is 16.
    public final int getOffsetWidth() {
        int iconWidth;
        CheckableImageButton checkableImageButton = this.startIconView;
        if (checkableImageButton.getVisibility() == 0) {
            iconWidth = checkableImageButton.getMeasuredWidth()
                    + ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()).getMarginEnd();
        } else {
            iconWidth = 0;
        }
        WeakHashMap weakHashMap = ViewCompat.VIEW_TAGS;
        return this.prefixTextView.getPaddingStart() + getPaddingStart() + iconWidth;
    }

    public final void setStartIconVisible(boolean visible) {
        boolean currentlyVisible;
        CheckableImageButton checkableImageButton = this.startIconView;
        // Only VISIBLE (0) counts as shown, so INVISIBLE is treated as hidden.
        if (checkableImageButton.getVisibility() == 0) {
            currentlyVisible = true;
        } else {
            currentlyVisible = false;
        }
        // Acts only on a real change: showing sets VISIBLE (0) and hiding sets GONE (8). The
        // prefix padding and row visibility are then recalculated.
        if (currentlyVisible != visible) {
            checkableImageButton.setVisibility(visible ? 0 : 8);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.startIconView;
        checkableImageButton.setImageDrawable(drawable);
        // Tint is applied before the icon is shown, and the tint list is set again afterwards.
        if (drawable != null) {
            IconHelper.applyIconTint(
                    this.textInputLayout,
                    checkableImageButton,
                    this.startIconTintList,
                    this.startIconTintMode);
            setStartIconVisible(true);
            IconHelper.setIconTintList(
                    this.textInputLayout, checkableImageButton, this.startIconTintList);
            return;
        }
        // A null drawable hides the icon and clears the click listener, long-click listener,
        // stored listener field and any content description.
        setStartIconVisible(false);
        View.OnLongClickListener longClickListener = this.startIconLongClickListener;
        checkableImageButton.setOnClickListener(null);
        IconHelper.setIconOnClickListener(checkableImageButton, longClickListener);
        this.startIconLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        IconHelper.setIconOnClickListener(checkableImageButton, null);
        if (checkableImageButton.getContentDescription() != null) {
            checkableImageButton.setContentDescription(null);
        }
    }

    public TextInputStartIconLayout(
            TextInputLayout textInputLayout, StyledAttributes styledAttributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // The row starts gone, and the updateVisibility call at the end of the constructor decides
        // its final state.
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(
                new FrameLayout.LayoutParams(-2, -1, 8388611));
        CheckableImageButton checkableImageButton =
                (CheckableImageButton)
                        LayoutInflater.from(getContext())
                                .inflate(2131558460, (ViewGroup) this, false);
        this.startIconView = checkableImageButton;
        // On API 22 and lower, the icon gets an oval ripple background with a 4dp radius converted
        // to pixels.
        if (Build.VERSION.SDK_INT <= 22) {
            Context context = checkableImageButton.getContext();
            int radius = (int) ViewUtils.dpToPx(checkableImageButton.getContext(), 4);
            int[] stateSet = RippleDrawableHelper.stateSet;
            checkableImageButton.setBackground(RippleDrawableHelper.Compat.createOvalRipple(context, radius));
        }
        this.prefixTextView = new AppCompatTextView(getContext(), null);
        // In right-to-left layouts, the icon's end margin is set to 0.
        if (MaterialResources.isRtl(getContext())) {
            ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams())
                    .setMarginEnd(0);
        }
        // The listener field is still null here, so these calls leave the new button with no click
        // or long-click listeners.
        View.OnLongClickListener onLongClickListener = this.startIconLongClickListener;
        checkableImageButton.setOnClickListener(null);
        IconHelper.setIconOnClickListener(checkableImageButton, onLongClickListener);
        this.startIconLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        IconHelper.setIconOnClickListener(checkableImageButton, null);
        TypedArray typedArray = styledAttributes.typedArray;
        if (typedArray.hasValue(69)) {
            this.startIconTintList =
                    MaterialResources.getColorStateList(getContext(), styledAttributes, 69);
        }
        if (typedArray.hasValue(70)) {
            this.startIconTintMode =
                    ViewUtils.parseTintMode(typedArray.getInt(70, -1), null);
        }
        // The description and checkable flag are read only when a drawable attribute exists.
        // Without one they keep the button's defaults.
        if (typedArray.hasValue(66)) {
            setStartIconDrawable(styledAttributes.resolveDrawable(66));
            if (typedArray.hasValue(65)) {
                CharSequence text = typedArray.getText(65);
                // The description is written only when it is a different object from the current
                // one.
                if (checkableImageButton.getContentDescription() != text) {
                    checkableImageButton.setContentDescription(text);
                }
            }
            checkableImageButton.setCheckable(typedArray.getBoolean(64, true));
        }
        // Without the size attribute, a dimension resource is used. A negative size fails with a
        // message and throws.
        int dimensionPixelSize =
                typedArray.getDimensionPixelSize(
                        67, getResources().getDimensionPixelSize(2131166072));
        if (dimensionPixelSize < 0) {
            ExecutorComponent.fail("startIconSize cannot be less than 0");
            throw null;
        }
        // Example: a 24px size differs from the initial 0, so it becomes both the minimum width
        // and the minimum height of the icon.
        if (dimensionPixelSize != this.startIconSize) {
            this.startIconSize = dimensionPixelSize;
            checkableImageButton.setMinimumWidth(dimensionPixelSize);
            checkableImageButton.setMinimumHeight(dimensionPixelSize);
        }
        if (typedArray.hasValue(68)) {
            ImageView.ScaleType scaleType =
                    IconHelper.parseScaleType(typedArray.getInt(68, -1));
            this.startIconScaleType = scaleType;
            checkableImageButton.setScaleType(scaleType);
        }
        AppCompatTextView appCompatTextView = this.prefixTextView;
        appCompatTextView.setVisibility(8);
        appCompatTextView.setId(2131363019);
        appCompatTextView.setLayoutParams(
                new LinearLayout.LayoutParams(-2, -2));
        WeakHashMap weakHashMap = ViewCompat.VIEW_TAGS;
        appCompatTextView.setAccessibilityLiveRegion(1);
        TextViewCompat.setTextAppearance(
                appCompatTextView, typedArray.getResourceId(60, 0));
        if (typedArray.hasValue(61)) {
            appCompatTextView.setTextColor(styledAttributes.resolveColorStateList(61));
        }
        CharSequence prefix = typedArray.getText(59);
        // An empty prefix is stored as null, so the prefix view stays gone, although the text view
        // still receives the raw text.
        this.prefixText = TextUtils.isEmpty(prefix) ? null : prefix;
        appCompatTextView.setText(prefix);
        updateVisibility();
        // The icon is added first, so it comes before the prefix in the row.
        addView(checkableImageButton);
        addView(appCompatTextView);
    }

    public final void updatePrefixPadding() {
        int paddingStart;
        EditText editText = this.textInputLayout.d;
        // When textInputLayout.d is null, there is nothing to copy paddings from, so the prefix
        // padding is left as is.
        if (editText == null) {
            return;
        }
        // With the icon visible, the prefix start padding is 0. Otherwise it copies the text
        // field's start padding.
        if (this.startIconView.getVisibility() == 0) {
            paddingStart = 0;
        } else {
            WeakHashMap weakHashMap = ViewCompat.VIEW_TAGS;
            paddingStart = editText.getPaddingStart();
        }
        // Top and bottom copy the text field's compound paddings, and the end padding comes from a
        // dimension resource.
        int paddingTop = editText.getCompoundPaddingTop();
        int dimensionPixelSize =
                getContext().getResources().getDimensionPixelSize(2131165942);
        int paddingBottom = editText.getCompoundPaddingBottom();
        WeakHashMap weakHashMap2 = ViewCompat.VIEW_TAGS;
        this.prefixTextView.setPaddingRelative(paddingStart, paddingTop, dimensionPixelSize, paddingBottom);
    }

    public final void updateVisibility() {
        AppCompatTextView appCompatTextView = this.prefixTextView;
        int gone = 8;
        // Example: prefixText set and hintHidden false make both the prefix and the row VISIBLE. A
        // null prefixText with the icon gone makes the row GONE.
        int prefixVisibility = (this.prefixText == null || this.hintHidden) ? 8 : 0;
        setVisibility((this.startIconView.getVisibility() == 0 || prefixVisibility == 0) ? 0 : gone);
        appCompatTextView.setVisibility(prefixVisibility);
        // Called after every visibility update so that textInputLayout can react to the new row
        // state.
        this.textInputLayout.q();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after the row is measured so the prefix padding follows any change in the text
        // field's paddings.
        updatePrefixPadding();
    }
}
