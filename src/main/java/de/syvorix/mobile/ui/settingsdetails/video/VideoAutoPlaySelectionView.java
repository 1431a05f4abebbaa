/*
 * A row view with a title and a radio button for one auto-play option. The option is fixed by a
 * styled XML attribute when the view is inflated, and its display name becomes the title. The
 * checked state is set from outside with setChecked. Clicks on the row go to a listener wrapped
 * together with this view. SavedState keeps the radio button's checked state next to the parent's
 * saved state.
 */
package de.syvorix.mobile.ui.settingsdetails.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import unnamed.AutoPlayOption;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import unnamed.RadioButtonHolder;
import unnamed.SelectionClickListener;
import de.syvorix.mobile.R;
import kotlin.Unit;

public final class VideoAutoPlaySelectionView extends LinearLayout {

    public final RadioButtonHolder binding;
    /**
     * Fixed in the constructor from the XML attribute and never changed afterwards.
     */
    public final AutoPlayOption autoPlayOption;

    public VideoAutoPlaySelectionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inflated with this view as the root, so the layout's children become children of this
        // row.
        LayoutInflater.from(context).inflate(2131558724, this);
        // id is set before each lookup, so the exception below names the first view that was not
        // found.
        int id = 2131363079;
        TextView title = (TextView) ViewBindings.findChildViewById(this, 2131363079);
        if (title != null) {
            id = 2131363080;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(this, 2131363080);
            if (radioButton != null) {
                this.binding = new RadioButtonHolder(this, title, radioButton);
                TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.VideoAutoPlaySelectionView, 0, 2132083198);
                // Index 0 of the styleable, defaulting to 0, so an unset attribute picks the first
                // enum constant.
                int ap = typedArray.getInt(0, 0);
                // The attribute value is used as the enum ordinal, so its values must follow the
                // enum's declaration order; a value out of range throws
                // ArrayIndexOutOfBoundsException.
                this.autoPlayOption = AutoPlayOption.values()[ap];
                typedArray.recycle();

                title.setText(this.autoPlayOption.getDisplayName());
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Expects the state built by onSaveInstanceState below; any other Parcelable type throws
        // ClassCastException.
        SavedState savedState = (SavedState) parcelable;
        super.onRestoreInstanceState(savedState.superState);
        this.binding.radioButton.setChecked(savedState.isSelected);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Stores the radio button's check together with the parent's state.
        return new SavedState(superState, this.binding.radioButton.isChecked());
    }

    public final void setChecked(boolean selected) {
        this.binding.radioButton.setChecked(selected);
    }

    public final void setOnSelectionClickListener(final Function1<? super AutoPlayOption, Unit> listener) {
        // The listener is set on the row itself, so a click anywhere on the row reaches the
        // wrapper.
        this.setOnClickListener(new SelectionClickListener(listener, this));
    }

    public static final class SavedState implements Parcelable {

        public static final Parcelable.Creator<SavedState> CREATOR = new SavedState.SavedStateCreator();
        public final boolean isSelected;
        public final Parcelable superState;

        public SavedState(Parcelable superState, boolean isSelected) {
            this.isSelected = isSelected;
            this.superState = superState;
        }

        @Override
        public int hashCode() {
            // 1231 and 1237 match Boolean.hashCode. For example, selected with a null superState
            // gives 1231 * 31 + 0 = 38161.
            int result = (this.isSelected ? 1231 : 1237) * 31;
            Parcelable state = this.superState;
            return result + (state == null ? 0 : state.hashCode());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof SavedState)) {
                return false;
            } else if (this.isSelected != ((SavedState) obj).isSelected) {
                return false;
            } else {
                return Intrinsics.areEqual(this.superState, ((SavedState) obj).superState);
            }
        }

        @Override
        public String toString() {
            return "SavedState(isAutoPlayOptionSelected=" + this.isSelected + ", parentState=" + this.superState + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Written as an int first and then the parcelable; createFromParcel must read them
            // back in the same order.
            parcel.writeInt(this.isSelected ? 1 : 0);
            parcel.writeParcelable(this.superState, i);
        }

        public static final class SavedStateCreator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                boolean selected;
                // Any nonzero int reads as selected.
                if (parcel.readInt() != 0) {
                    selected = true;
                } else {
                    selected = false;
                }

                // The parent state is read with this class's class loader.
                return new SavedState(parcel.readParcelable(SavedState.class.getClassLoader()), selected);
            }

            @Override
            public Object[] newArray(int i) {
                return new SavedState[i];
            }
        }
    }
}
